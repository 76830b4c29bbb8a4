/*
 * Checks the main screen and what it leads to: the tab icons, the rating dialog, double-back exit,
 * the More tab's settings and app lists, the details toolbar, and MenuScreen's binding. viewed
 * turns the next started intent into one comparable string. That string is the chooser's text for
 * a share and the data uri otherwise, so each click can be matched against an expected store or
 * web link.
 */
package dp.status.profile.pictures;

import static dp.status.profile.pictures.DpScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import app.settings.SettingsFragment;
import app.ui.binding.EmptyBindingImpl;
import app.ui.binding.ItemListBinding;
import dp.status.profile.pictures.modules.dp.details.DpDetailsScreen;
import dp.status.profile.pictures.modules.main.MainActivity;
import dp.status.profile.pictures.modules.menu.MenuScreen;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTestBase {

    static final String STORE = "market://details?id=";

    /**
     * Searches every shown dialog, not just the latest, and picks the one that has an rd_rate_now
     * view. Returns null when none has it.
     */
    static Dialog rateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (dialog.findViewById(R.id.rd_rate_now) != null) return dialog;
        return null;
    }

    /**
     * Returns null when nothing was started, the wrapped send intent's text for a chooser, and the
     * data uri as a string otherwise.
     */
    static String viewed(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                : intent.getDataString();
    }

    @Test
    public void mainShowsIconTabsAndTheRatingDialog() {
        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tabs 0 to 2 must have been created from these drawables in this order.
        int[] icons = {R.drawable.ic_image, R.drawable.ic_looks, R.drawable.ic_settings};
        for (int i = 0; i < 3; i++)
            assertEquals(icons[i], shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());

        Dialog rate = rateDialog();
        assertTrue(rate.isShowing());
        // Rate now is expected to dismiss the dialog and open this package's market page.
        rate.findViewById(R.id.rd_rate_now).performClick();
        assertFalse(rate.isShowing());
        assertEquals(STORE + "dp.status.profile.pictures", viewed(main));
    }

    @Test
    public void cancelClosesTheRatingDialogOnly() {
        MainActivity main = startMain();
        Dialog rate = rateDialog();

        rate.findViewById(R.id.rd_cancel).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = startMain();

        main.onBackPressed();
        assertEquals("Double click to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Idling 2.1 s passes the two-second window, so the next press counts as a first press
        // again, and only the press right after it finishes the activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreTabListsSettingsAndAppsAndOpensEach() {
        MainActivity main = startMain();
        SettingsFragment more = fragment(main, SettingsFragment.class);
        ItemListBinding binding = (ItemListBinding) more.binding;

        // The feed is expected to give four settings rows and one other app.
        assertEquals(4, more.settingsAdapter.getItemCount());
        assertEquals(1, more.moreAppsAdapter.getItemCount());
        assertEquals(View.VISIBLE, binding.moreAppsTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.moreAppsList.getVisibility());
        // Rows 0 to 3 should give the market page, the web store link as share text, the market
        // page again, and the privacy url.
        String[] expected = {STORE + "dp.status.profile.pictures",
                "http://play.google.com/store/apps/details?id=dp.status.profile.pictures",
                STORE + "dp.status.profile.pictures", main.getString(R.string.privacy_url)};
        for (int i = 0; i < 4; i++) {
            click(binding.recycler, i);
            assertEquals(expected[i], viewed(main));
        }
        click(binding.moreAppsList, 0);
        assertEquals(STORE + "com.example.photoframes", viewed(main));
    }

    @Test
    public void badSettingsEntryStillListsTheAppsAndNoAppsHidesTheirList() {
        // Dropping ParentId from the Share App entry breaks the settings parsing. The test expects
        // the relaunch toast while the other-apps list still loads.
        feed = feed.replaceFirst("\"UniqueId\": 2, \"ParentId\": 0, \"Title\": \"Share App\"", "\"UniqueId\": 2, \"Title\": \"Share App\"");
        SettingsFragment more = fragment(startMain(), SettingsFragment.class);

        assertEquals("something went wrong!! Relaunch the App", ShadowToast.getTextOfLatestToast());
        assertEquals(1, more.moreApps.size());
        assertEquals(1, more.moreAppsAdapter.getItemCount());

        // Emptying MoreApps and clearing the cached MainActivity.jsonData makes the second
        // startMain parse the changed feed. The title and the list should then be hidden.
        feed = feed.replaceAll("\"MoreApps\": \\[[^\\]]*\\]", "\"MoreApps\": []");
        MainActivity.jsonData = null;
        ItemListBinding binding = (ItemListBinding) fragment(startMain(), SettingsFragment.class).binding;
        assertEquals(View.GONE, binding.moreAppsTitle.getVisibility());
        assertEquals(View.GONE, binding.moreAppsList.getVisibility());
    }

    @Test
    public void detailToolbarSharesRatesLikesAndGoesUp() {
        DpDetailsScreen details = DpScreensTest.openDetails(startMain(), 0);

        // Share, rate and like each start one intent: the web store link as share text, then the
        // market page twice.
        shadowOf(details).clickMenuItem(R.id.share_app);
        assertEquals("http://play.google.com/store/apps/details?id=dp.status.profile.pictures", viewed(details));
        shadowOf(details).clickMenuItem(R.id.rate);
        assertEquals(STORE + "dp.status.profile.pictures", viewed(details));
        shadowOf(details).clickMenuItem(R.id.like);
        assertEquals(STORE + "dp.status.profile.pictures", viewed(details));
        // Up, which arrives as android.R.id.home, finishes the details screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void menuScreenOpensItsLayout() {
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
        ViewGroup content = menu.findViewById(android.R.id.content);

        // Data binding tags a bound root view with its binding under the dataBinding id. This
        // checks that MenuScreen set its content through data binding with an EmptyBindingImpl.
        Object binding = content.getChildAt(0).getTag(androidx.databinding.library.R.id.dataBinding);
        assertTrue(binding instanceof EmptyBindingImpl);
        assertEquals(content.getChildAt(0), ((ViewDataBinding) binding).getRoot());
    }
}
