/*
 * Runs AboutUsActivity, AboutsUsNew and Academic against SchoolServer and checks what each one
 * shows from its reply: styled text or a WebView's HTML, a title, and which of the downloaded
 * image and the static banner is visible. Further cases cover a reply with no record, no network
 * at all, and a screen destroyed while its request is still open, where the wait dialog must be
 * dismissed. ShadowDialog.getLatestDialog is taken to be that screen's wait dialog.
 */
package com.pelsator.zeelsinternational.activitys;

import static com.pelsator.zeelsinternational.SchoolServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelsator.zeelsinternational.R;
import com.pelsator.zeelsinternational.SchoolServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** About Us (Volley and OkHttp versions) and Academic against the test's own server. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    @Rule
    public final SchoolServer server = new SchoolServer();

    @Test
    public void aboutUsShowsTheDetailAsText() throws Exception {
        // The Detail is HTML, which AboutUsActivity is expected to show as styled text, so only
        // the words remain and are compared after trim.
        server.reply("GetAboutus", "{\"Aboutus\":[{\"Detail\":\"<b>Welcome</b> to our school\"}]}");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.textView);

        waitFor(() -> text.getText().length() > 0);
        assertEquals("Welcome to our school", text.getText().toString().trim());
        // By the time the text is set, the wait dialog must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutUsWithoutRecordShowsParseError() throws Exception {
        // An empty Aboutus array has no record to read, yet the screen must still close its dialog
        // and show the parse-error toast.
        server.reply("GetAboutus", "{\"Aboutus\":[]}");
        Robolectric.buildActivity(AboutUsActivity.class).setup();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
    }

    @Test
    public void aboutsUsNewShowsTitleDetailAndImage() throws Exception {
        server.reply("GetAboutus", "{\"Aboutus\":[{\"Title\":\"About Us\",\"Detail\":\"<p>Founded 1990</p>\",\"Image\":\"school.png\"}]}");
        AboutsUsNew activity = Robolectric.buildActivity(AboutsUsNew.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);

        // The test waits for the request to the About image path, which shows the Image value was
        // joined to that screen's image base. It then expects the title and details to be set.
        waitFor(() -> server.asked("/About/school.png") != null);
        assertEquals("About Us", title.getText().toString());
        WebView details = activity.findViewById(R.id.tv_details);
        // The details reach the WebView through loadDataWithBaseURL, and the HTML must arrive
        // unchanged.
        assertEquals("<p>Founded 1990</p>", shadowOf(details).getLastLoadDataWithBaseURL().data);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imglogo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img_static).getVisibility());
    }

    @Test
    public void aboutsUsNewWithoutImageShowsStaticBanner() throws Exception {
        // A JSON null Image must select the static banner and hide the logo view.
        server.reply("GetAboutus", "{\"Aboutus\":[{\"Title\":\"About Us\",\"Detail\":\"x\",\"Image\":null}]}");
        AboutsUsNew activity = Robolectric.buildActivity(AboutsUsNew.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);

        waitFor(() -> title.getText().length() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.imglogo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_static).getVisibility());
    }

    @Test
    public void aboutsUsNewOfflineMakesNoRequest() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, AboutsUsNew is expected to show a toast and the banner and send
        // no request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AboutsUsNew activity = Robolectric.buildActivity(AboutsUsNew.class).setup().get();

        assertEquals("Please Check Your internet connection...!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_static).getVisibility());
        // A short pause gives any stray request time to reach the server before the check that
        // none arrived.
        Thread.sleep(200);
        assertTrue(server.urls.isEmpty());
    }

    @Test
    public void academicShowsTitleDetailAndImage() throws Exception {
        server.reply("GetAcademic", "{\"Academic\":[{\"Title\":\"Academics\",\"Detail\":\"<p>CBSE</p>\",\"Image\":\"books.png\"}]}");
        Academic activity = Robolectric.buildActivity(Academic.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);

        // Academic is expected to behave like AboutsUsNew, with its images under /Academic/.
        waitFor(() -> server.asked("/Academic/books.png") != null);
        assertEquals("Academics", title.getText().toString());
        WebView details = activity.findViewById(R.id.tv_details);
        assertEquals("<p>CBSE</p>", shadowOf(details).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, activity.findViewById(R.id.img_static).getVisibility());
    }

    @Test
    public void leavingWhileLoadingClosesTheWaitDialog() throws Exception {
        // A server that takes the connection and never answers keeps the request running.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            // Overrides the port SchoolServer set, and SchoolServer's after clears it again. The
            // socket queues connections in its backlog of 5 but never accepts or reads, so each
            // request stays open.
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            for (Class<? extends BaseActivity> screen : Arrays.asList(AboutsUsNew.class, Academic.class)) {
                // setup runs create through resume, so the request and its wait dialog have
                // started before the dialog is fetched.
                ActivityController<? extends BaseActivity> controller = Robolectric.buildActivity(screen).setup();
                Dialog wait = ShadowDialog.getLatestDialog();
                assertTrue(wait.isShowing());
                // Destroying the screen while the request is pending must dismiss the dialog; the
                // class name in the message shows which screen failed.
                controller.destroy();
                assertFalse(screen.getSimpleName(), wait.isShowing());
            }
        }
    }
}
