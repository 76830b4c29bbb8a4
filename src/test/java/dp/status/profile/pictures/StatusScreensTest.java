/*
 * Walks the status flow from the main screen's status tab to a category's details and then to the
 * text pager, checking the data each step passes on through intent extras and the static
 * StatusDetailsScreen.statusItems list. openDetails and openPagerAt chain clicks with the
 * started-activity lookup, so each test starts from a fresh main screen. In the served feed,
 * category 0 is "Love" with two active texts, category 1 is "Life" and category 2 has no texts.
 */
package dp.status.profile.pictures;

import static dp.status.profile.pictures.DpScreensTest.click;
import static dp.status.profile.pictures.DpScreensTest.dialogTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import app.model.StatusItem;
import app.status.StatusFragment;
import app.ui.binding.StatusAppBarBinding;
import app.ui.binding.StatusListBinding;
import app.ui.binding.ViewPagerBinding;
import dp.status.profile.pictures.modules.main.MainActivity;
import dp.status.profile.pictures.modules.status.StatusDetailsScreen;
import dp.status.profile.pictures.modules.status.pager.StatusViewPagerScreen;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StatusScreensTest extends AppTestBase {

    /**
     * Clicks row `category` of the status tab's list and returns the activity the main screen
     * started next, cast to the details screen; the index is an adapter position, not a feed id.
     */
    static StatusDetailsScreen openDetails(MainActivity main, int category) {
        StatusFragment status = fragment(main, StatusFragment.class);
        click(((StatusListBinding) status.binding).recyclerView, category);
        return (StatusDetailsScreen) next(main);
    }

    /**
     * Always opens category 0 ("Love") first, so `position` picks among Love's texts: 0 is "Love
     * is all you need." and 1 is "Every heart has its own song.".
     */
    static StatusViewPagerScreen openPagerAt(MainActivity main, int position) {
        StatusDetailsScreen details = openDetails(main, 0);
        click(((StatusAppBarBinding) details.binding).statusList, position);
        return (StatusViewPagerScreen) next(details);
    }

    @Test
    public void statusTabListsActiveCategoriesAndOpensDetails() {
        MainActivity main = startMain();
        StatusFragment status = fragment(main, StatusFragment.class);

        // Only three categories reach the adapter, with "Love" at position 0.
        assertEquals(3, status.statusAdapter.getItemCount());
        assertEquals("Love", status.statusItems.get(0).title);
        click(((StatusListBinding) status.binding).recyclerView, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StatusDetailsScreen.class.getName(), intent.getComponent().getClassName());
        // The whole StatusItem travels as a serializable "Item" extra; position 1 gives "Life".
        assertEquals("Life", ((StatusItem) intent.getSerializableExtra("Item")).title);
    }

    @Test
    public void detailsListTheActiveTextsOfTheCategoryAndOpenThePager() {
        StatusDetailsScreen details = openDetails(startMain(), 0);
        StatusAppBarBinding binding = (StatusAppBarBinding) details.binding;

        assertEquals("Love", binding.toolbar.getTitle().toString());
        // The banner image loads asynchronously, so the test polls until a drawable is set.
        assertTrue(waitUntil(() -> binding.statusBanner.getDrawable() != null));
        // The static list is what the pager reads later; the last test shows copy and share stop
        // when it is null.
        assertEquals(2, StatusDetailsScreen.statusItems.size());
        assertEquals("Every heart has its own song.", StatusDetailsScreen.statusItems.get(1).status);
        // The count view is hidden while the category has texts; the next test shows it appearing
        // at zero.
        assertEquals(View.GONE, binding.statusCount.getVisibility());
        click(binding.statusList, 1);
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(StatusViewPagerScreen.class.getName(), intent.getComponent().getClassName());
        // A default of -1 would show that the "Sel Pos" extra was missing.
        assertEquals(1, intent.getIntExtra("Sel Pos", -1));
        assertEquals("Love", intent.getStringExtra("Title"));
        assertTrue(intent.getStringExtra("ImageUrl").endsWith("/status_love.png"));
    }

    @Test
    public void detailsOfACategoryWithoutTextsShowTheCount() {
        StatusDetailsScreen details = openDetails(startMain(), 2);

        assertEquals(0, StatusDetailsScreen.statusItems.size());
        assertEquals(View.VISIBLE, ((StatusAppBarBinding) details.binding).statusCount.getVisibility());
    }

    @Test
    public void pagerStartsAtTheSelectedTextWithTheCategoryBanner() {
        StatusViewPagerScreen pager = openPagerAt(startMain(), 1);
        ViewPagerBinding binding = (ViewPagerBinding) pager.binding;

        assertEquals(3, pager.adapter.getItemCount());
        // The pager moves to the selected page asynchronously, so the position is polled rather
        // than read at once.
        assertTrue(waitUntil(() -> binding.viewPager.getCurrentItem() == 1));
        assertEquals("Love", pager.getSupportActionBar().getTitle());
        assertTrue(binding.bannerUrl.endsWith("/status_love.png"));
        assertTrue(waitUntil(() -> binding.bannerImage.getDrawable() != null));
    }

    @Test
    public void copyPutsTheCurrentTextOnTheClipboard() {
        StatusViewPagerScreen pager = openPagerAt(startMain(), 1);
        // Copy takes the text on the current page, so waiting for page 1 makes the copied text the
        // second one.
        waitUntil(() -> ((ViewPagerBinding) pager.binding).viewPager.getCurrentItem() == 1);

        shadowOf(pager).clickMenuItem(R.id.status_copy);
        ClipboardManager clipboard = pager.getSystemService(ClipboardManager.class);
        assertEquals("Every heart has its own song.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy also opens a confirmation dialog, found through DpScreensTest's helper.
        assertEquals("Status Copied.", dialogTitle());
    }

    @Test
    public void shareSendsTheCurrentText() {
        StatusViewPagerScreen pager = openPagerAt(startMain(), 0);
        // Page 0 is where the pager starts, so waiting for the adapter is enough here.
        waitUntil(() -> pager.binding.viewPager.getAdapter() != null);

        shadowOf(pager).clickMenuItem(R.id.share_status);
        Intent intent = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("Love is all you need.", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copyAndShareDoNothingWithoutTheSharedList() {
        // Imitates a pager opened with no shared list; the finally block puts back an empty list
        // so later tests never find null.
        StatusDetailsScreen.statusItems = null;
        try {
            // Built directly with no intent extras, unlike the helper path.
            StatusViewPagerScreen pager = Robolectric.buildActivity(StatusViewPagerScreen.class).setup().get();

            shadowOf(pager).clickMenuItem(R.id.status_copy);
            shadowOf(pager).clickMenuItem(R.id.share_status);
            // No dialog and no started activity show that both menu actions returned without
            // acting.
            assertEquals(null, dialogTitle());
            assertEquals(null, shadowOf(pager).getNextStartedActivity());
        } finally {
            StatusDetailsScreen.statusItems = new ArrayList<>();
        }
    }
}
