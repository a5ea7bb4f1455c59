/*
 * Checks the co-curricular flow in two steps. First, a choice in the menu dialog on
 * CoCurricularActivity must start CoCurricularDetails with six extras: two web-method URLs, the
 * JSON keys to read from their replies, and two image base paths. Second, CoCurricularDetails
 * started with such extras must fill its slider from one method and its card list from the other.
 * SERVICE is the web-service base these extras are built on. SchoolServer answers by the method at
 * the end of the URL, whatever the host.
 */
package com.pelsator.zeelsinternational.activitys;

import static com.pelsator.zeelsinternational.SchoolServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.zeelsinternational.R;
import com.pelsator.zeelsinternational.SchoolServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The co-curricular menu and the details screen that each of its choices opens. */
@RunWith(RobolectricTestRunner.class)
public class CoCurricularTest {
    private static final String SERVICE = "http://school-portal.example//webservice/WebServiceAndroid.asmx/";
    @Rule
    public final SchoolServer server = new SchoolServer();

    @Test
    public void festivalsChoiceStartsDetailsWithFestivalExtras() {
        CoCurricularActivity activity = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
        // Clicking this view is expected to open an AlertDialog whose list holds four choices,
        // with festivals at index 3.
        activity.findViewById(R.id.cocirricular).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(4, choices.getCount());

        // Fires the list's item-click listener as a tap would, with position and id 3.
        choices.performItemClick(choices.getChildAt(3), 3, 3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoCurricularDetails.class.getName(), started.getComponent().getClassName());
        // Each method extra is SERVICE with the method name appended, and each obj extra names the
        // JSON array in that method's reply.
        assertEquals(SERVICE + "GetFestival_ActivityImage", started.getStringExtra("imgdataurl"));
        assertEquals("Festival_Image", started.getStringExtra("objimgname"));
        assertEquals(SERVICE + "GetNew_Festival", started.getStringExtra("activityname"));
        assertEquals("New_Festival", started.getStringExtra("objname"));
        // The two path extras are bases that file names are appended to, as the slide URLs in
        // detailsShowSlidesCardsAndTitle show.
        assertEquals("http://school-portal.example//assets/Festival/", started.getStringExtra("imagepath"));
        assertEquals("http://school-portal.example//assets/Fes_Image/", started.getStringExtra("newimgpath"));
    }

    /**
     * Builds the Activities variant of the details screen directly with the extras the menu would
     * pass, without going through the menu.
     */
    private CoCurricularDetails startActivities() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoCurricularDetails.class)
                .putExtra("imgdataurl", SERVICE + "GetCo_ActivityImage")
                .putExtra("imagepath", "http://school-portal.example//assets/Activity/")
                .putExtra("objimgname", "Activity_Image")
                .putExtra("activityname", SERVICE + "GetNew_Activity")
                .putExtra("newimgpath", "http://school-portal.example//assets/Acti_Image/")
                .putExtra("objname", "New_Activity");
        return Robolectric.buildActivity(CoCurricularDetails.class, intent).setup().get();
    }

    /**
     * Binds a fresh holder for one position instead of reading laid-out children, so the check
     * does not depend on how many cards Robolectric lays out.
     */
    private static TextView cardText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(holder, position);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void detailsShowSlidesCardsAndTitle() throws Exception {
        // The slider reply is read under Activity_Image, which is the objimgname extra, and the
        // card reply under New_Activity, which is the objname extra.
        server.reply("GetCo_ActivityImage", "{\"Activity_Image\":[{\"Id\":\"1\",\"Image\":\"x.png\"},{\"Id\":\"2\",\"Image\":\"y.png\"}]}");
        server.reply("GetNew_Activity", "{\"New_Activity\":[{\"Id\":\"1\",\"Name\":\"Chess\",\"Description\":\"Weekly club\",\"Image\":\"c.png\"},"
                + "{\"Id\":\"2\",\"Name\":\"Music\",\"Description\":\"Choir\",\"Image\":\"m.png\"}]}");
        CoCurricularDetails activity = startActivities();
        RecyclerView list = activity.findViewById(R.id.recview);
        ViewPagerEx pager = activity.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);

        // The slider's pager wraps the real adapter in an InfinitePagerAdapter; getRealCount is
        // the number of slides added, so 2 means both images arrived.
        waitFor(() -> list.getAdapter() != null && ((InfinitePagerAdapter) pager.getAdapter()).getRealCount() == 2);
        SliderAdapter slides = ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
        // A slide URL is the imagepath extra followed by the reply's Image value, so x.png becomes
        // Activity/x.png under that base.
        assertEquals("http://school-portal.example//assets/Activity/x.png", slides.getSliderView(0).getUrl());
        assertEquals("http://school-portal.example//assets/Activity/y.png", slides.getSliderView(1).getUrl());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Chess", cardText(list, 0, R.id.cardName).getText().toString());
        assertEquals("Weekly club", cardText(list, 0, R.id.cardDescription).getText().toString());
        assertEquals("Music", cardText(list, 1, R.id.cardName).getText().toString());
        assertEquals("Choir", cardText(list, 1, R.id.cardDescription).getText().toString());
        // For this set of extras the action bar title is expected to be Activities.
        assertEquals("Activities", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void replyWithoutTheKeyShowsParseError() throws Exception {
        // An empty slider array is allowed, but a card reply without the New_Activity key must end
        // in a toast that starts with "Json parsing error".
        server.reply("GetCo_ActivityImage", "{\"Activity_Image\":[]}");
        server.reply("GetNew_Activity", "{\"Other\":[]}");
        startActivities();

        // Any toast ends the wait, and the next line checks that it is the parse error.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
    }
}
