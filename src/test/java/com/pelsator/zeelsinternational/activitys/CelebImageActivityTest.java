/*
 * Drives CelebImageActivity against SchoolServer in both of its request modes, which
 * Constants.Sectionwise_gallary_images chooses. The tests check which web method and query the
 * activity asked for, what the grid's adapter holds, and the title it takes. A third test checks
 * that Constants.Cheeckdonload follows the server's AllowDownload answer. Both constants are
 * static and outlive a test, so resetConstants puts them back to "0" and "No" before and after
 * each test.
 */
package com.pelsator.zeelsinternational.activitys;

import static com.pelsator.zeelsinternational.SchoolServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pelsator.zeelsinternational.R;
import com.pelsator.zeelsinternational.SchoolServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The celebration gallery in both its modes, and the download permission it asks for. */
@RunWith(RobolectricTestRunner.class)
public class CelebImageActivityTest {
    @Rule
    public final SchoolServer server = new SchoolServer();

    @Before
    @After
    public void resetConstants() {
        Constants.Sectionwise_gallary_images = "0";
        Constants.Cheeckdonload = "No";
    }

    private CelebImageActivity start(Intent intent) {
        return Robolectric.buildActivity(CelebImageActivity.class, intent).setup().get();
    }

    /**
     * Extras come as key, value pairs, so intent("imgId", "7") puts imgId=7; the count must be
     * even because index i + 1 is read.
     */
    private static Intent intent(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CelebImageActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @Test
    public void celebrationModeShowsTheCelebrationsImages() throws Exception {
        // Two images share one name, and the activity is expected to list both.
        server.reply("GetFinalimage", "{\"FinalImage\":[{\"Image\":\"a.png\",\"Name\":\"Annual Day\"},{\"Image\":\"b.png\",\"Name\":\"Annual Day\"}]}");
        CelebImageActivity activity = start(intent("imgId", "7", "imgName", "Annual Day"));
        RecyclerView grid = activity.findViewById(R.id.imgCelebRecyclerView);

        // The test treats the adapter being set as the sign that the reply was handled.
        waitFor(() -> grid.getAdapter() != null);
        // The name is sent URL-encoded, with its space as %20, together with the id from the imgId
        // extra.
        assertNotNull(server.asked("GetFinalimage?Celebration=Annual%20Day&Id=7"));
        assertEquals(2, grid.getAdapter().getItemCount());
        // Each stored URL is expected to end with Galaryimages/ plus the reply's file name; the
        // list is static on the activity class and is read from there.
        assertTrue(CelebImageActivity.celebImgStringArrayList.get(1).endsWith("Galaryimages/b.png"));
        // The grid then requests a.png through the proxy. No reply is registered, so it gets 404,
        // but the recorded URL shows the load was made.
        waitFor(() -> server.asked("Galaryimages/a.png") != null);
        assertEquals("Annual Day", activity.getTitle().toString());
    }

    @Test
    public void sectionWiseModeAsksWithTypeClassAndSection() throws Exception {
        // Set before start, because the activity is expected to read it when it builds its
        // request.
        Constants.Sectionwise_gallary_images = "1";
        server.reply("UserDisplay_Gallery_detail", "{\"DisplayList\":[{\"Image\":\"s.png\",\"CelebrationName\":\"Sports Day\"}]}");
        CelebImageActivity activity = start(intent("type", "2", "imgId", "5", "SectionId", "9", "imgName", "Gallery"));
        RecyclerView grid = activity.findViewById(R.id.imgCelebRecyclerView);

        waitFor(() -> grid.getAdapter() != null);
        // The type, imgId and SectionId extras are expected in the query as Type, CID and
        // SectionId.
        assertNotNull(server.asked("UserDisplay_Gallery_detail?Type=2&CID=5&SectionId=9"));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(CelebImageActivity.celebImgStringArrayList.get(0).endsWith("Galaryimages/s.png"));
        // In this mode the title comes from the reply's CelebrationName, not from the imgName
        // extra.
        assertEquals("Sports Day", activity.getTitle().toString());
    }

    @Test
    public void downloadPermissionFollowsTheServersAnswer() throws Exception {
        server.reply("ImageDownloadPermission", "{\"AllowDownload\":\"Yes\"}");
        start(intent("imgId", "7", "imgName", "Annual Day"));
        // Cheeckdonload starts as "No", so this wait needs the "Yes" answer to arrive; the second
        // start then has to set it back to "No".
        waitFor(() -> Constants.Cheeckdonload.equals("Yes"));

        server.reply("ImageDownloadPermission", "{\"AllowDownload\":\"No\"}");
        start(intent("imgId", "7", "imgName", "Annual Day"));
        waitFor(() -> Constants.Cheeckdonload.equals("No"));
    }
}
