/*
 * Robolectric tests of the pieces that work without the network: DatabaseHandler's notification
 * table, Common's string and boolean preferences, TestService's language toast, PagerAdapter's two
 * leave tabs, and Glob's display, connectivity and toast helpers. CoCurricularActivity is started
 * only to supply a real activity with a fragment manager and display metrics. The database and
 * preference tests count on Robolectric giving each test fresh storage, so rows and keys from one
 * test do not show up in another.
 */
package com.pelsator.zeelsinternational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.pelsator.zeelsinternational.LocaleManager.TestService;
import com.pelsator.zeelsinternational.Sqlite.DatabaseHandler;
import com.pelsator.zeelsinternational.activitys.CoCurricularActivity;
import com.pelsator.zeelsinternational.activitys.Common;
import com.pelsator.zeelsinternational.fragments.FragmentNewLeaveReq;
import com.pelsator.zeelsinternational.fragments.FragmentOldLeaveReq;
import com.pelsator.zeelsinternational.models.NotificationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The parts that need no server: notifications, preferences, the language check, tabs, Glob. */
@RunWith(RobolectricTestRunner.class)
public class LocalFeaturesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds an unsaved row; the test expects the rows read back to carry an id and a viewno that
     * it never set.
     */
    private static NotificationModel notification(String message, String type, String dateTime) {
        NotificationModel model = new NotificationModel();
        model.setMessage(message);
        model.setType(type);
        model.setDateTime(dateTime);
        return model;
    }

    @Test
    public void notificationsAreStoredUpdatedAndDeleted() {
        DatabaseHandler db = new DatabaseHandler(app);
        db.addContacts(notification("Holiday tomorrow", "notice", "2026-12-01 10:00"));
        db.addContacts(notification("Fees due", "fee", "2026-12-02 09:30"));

        // Rows are expected back in insertion order, so the first one added is index 0 with viewno
        // "0".
        List<NotificationModel> rows = db.getAllContacts();
        assertEquals(2, rows.size());
        NotificationModel first = rows.get(0);
        assertEquals("Holiday tomorrow", first.getMessage());
        assertEquals("notice", first.getType());
        assertEquals("2026-12-01 10:00", first.getDateTime());
        assertEquals("0", first.getviewno());

        // updateContact takes the id as a string and returns the number of rows changed: 1 for the
        // real id, and 0 for 999, which was never inserted because only two rows exist.
        String id = String.valueOf(first.getId());
        assertEquals(1, db.updateContact(id, "School closed", "notice", "2026-12-01 11:00"));
        assertEquals(0, db.updateContact("999", "x", "y", "z"));
        NotificationModel updated = db.getAllContacts().get(0);
        assertEquals("School closed", updated.getMessage());
        assertEquals("2026-12-01 11:00", updated.getDateTime());
        // An update is expected to set viewno to "1" as well as replace the message, type and
        // date-time.
        assertEquals("1", updated.getviewno());

        // Deleting by the first row's id must leave only the second row; deleteAllContact then
        // empties the table.
        db.deleteContact(first.getId());
        rows = db.getAllContacts();
        assertEquals(1, rows.size());
        assertEquals("Fees due", rows.get(0).getMessage());
        db.deleteAllContact();
        assertTrue(db.getAllContacts().isEmpty());
    }

    @Test
    public void preferencesReadBackWhatWasSaved() {
        Common.setPreferenceString(app, "name", "Asha");
        Common.setPreferenceStringB(app, "logged", true);
        assertEquals("Asha", Common.getPreferenceString(app, "name", ""));
        assertTrue(Common.getPreferenceStringB(app, "logged", false));
        // A key that was never saved returns the default passed in, for both the string reader and
        // the boolean reader.
        assertEquals("none", Common.getPreferenceString(app, "unsaved", "none"));
        assertFalse(Common.getPreferenceStringB(app, "unsavedB", false));
    }

    @Test
    public void testServiceShowsTheSavedLanguageAndStops() {
        // The language is saved before the service is created, because the toast is expected
        // during create.
        Common.setPreferenceString(app, "language", "hi");
        TestService service = Robolectric.buildService(TestService.class).create().get();
        // The toast must be the saved code, a space, an at sign and one or more lowercase hex
        // digits, for example "hi @1a2b".
        assertTrue(ShadowToast.getTextOfLatestToast().matches("hi @[0-9a-f]+"));
        // The service is expected to stop itself after the toast, with no call from the test.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void pagerAdapterGivesTheTwoLeaveTabs() {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        // The tab count is 2, so index 2 is past the end and is expected to give null rather than
        // throw.
        PagerAdapter adapter = new PagerAdapter(activity.getSupportFragmentManager(), 2);
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof FragmentNewLeaveReq);
        assertTrue(adapter.getItem(1) instanceof FragmentOldLeaveReq);
        assertNull(adapter.getItem(2));
    }

    @Test
    public void globChecksNetworkAndDisplay() {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, Glob.getDisplayWidth(activity));
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, Glob.getDisplayHeight(activity));

        // Robolectric starts with an active network, so isOnline is true until the active network
        // info is cleared.
        assertTrue(Glob.isOnline(app));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(Glob.isOnline(app));

        Glob.netNotAvail(app);
        // The toast text is compared exactly, so any change to its wording has to be matched here.
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
    }
}
