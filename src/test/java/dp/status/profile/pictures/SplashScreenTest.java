/*
 * Drives the launch path through the splash screen: a good feed request ends on the main screen
 * with parsed data and three tabs, while a 500 answer shows a "failed!" toast, starts no activity
 * and stores no data.
 */
package dp.status.profile.pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.material.tabs.TabLayout;

import dp.status.profile.pictures.modules.SplashScreen;
import dp.status.profile.pictures.modules.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class SplashScreenTest extends AppTestBase {

    @Test
    public void fetchesTheFeedAndOpensMainWithThreeTabs() throws Exception {
        MainActivity main = startMain();

        // The splash asked the test server for exactly this path before the main screen opened.
        assertEquals("/DpAndStatus.json", server.takeRequest().getPath());
        assertEquals(6, MainActivity.jsonData.getJSONArray("Dp").length());
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Dp", tabs.getTabAt(0).getText());
        assertEquals("Status", tabs.getTabAt(1).getText());
        assertEquals("More", tabs.getTabAt(2).getText());
    }

    @Test
    public void serverErrorShowsFailedAndStartsNothing() {
        // Set before setup() builds the splash, so a request made while it is created gets the
        // error.
        feedStatus = 500;
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        waitUntil(() -> "failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("failed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The static feed field staying null shows the failed answer was never stored in it.
        assertNull(MainActivity.jsonData);
    }
}
