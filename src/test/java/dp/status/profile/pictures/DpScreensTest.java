/*
 * Exercises the DP side of the app against the served feed: the DP tab's category list, a
 * category's details, the picture pager, and the pager's download and share actions. The helpers
 * chain the navigation: openDetails clicks a category on the main screen, and openPagerAt then
 * clicks a picture. Each helper builds the next activity from the intent that was started.
 * Assertions read the screens' public bindings and adapters and the static DpDetailsScreen.items
 * list that the details screen fills.
 */
package dp.status.profile.pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.StatusItem;
import app.screen.list.DpListFragment;
import app.ui.binding.CollapsingToolbarBindingImpl;
import app.ui.binding.ViewPagerTextBindingImpl;
import dp.status.profile.pictures.modules.dp.details.DpDetailsScreen;
import dp.status.profile.pictures.modules.dp.pager.DpViewPagerScreen;
import dp.status.profile.pictures.modules.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DpScreensTest extends AppTestBase {

    /**
     * Waits for the row to be bound, because it may not exist until the adapter's data arrives and
     * layout runs, then clicks its item view.
     */
    static void click(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns null when no dialog is showing or the latest one has no dd_tv_title view, so callers
     * compare with equals and need no null check.
     */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.dd_tv_title) : null;
        return title != null ? title.getText().toString() : null;
    }

    /** From the main screen: the DP tab, then the details of one of its categories. */
    static DpDetailsScreen openDetails(MainActivity main, int category) {
        DpListFragment dp = fragment(main, DpListFragment.class);
        click(((app.ui.binding.RecyclerAdapterBindingImpl) dp.binding).recyclerView, category);
        return (DpDetailsScreen) next(main);
    }

    /**
     * Always opens category 0, Love, before clicking the picture at the given position.
     */
    DpViewPagerScreen openPagerAt(int position) {
        DpDetailsScreen details = openDetails(startMain(), 0);
        click(((CollapsingToolbarBindingImpl) details.binding).recyclerView, position);
        return (DpViewPagerScreen) next(details);
    }

    @Test
    public void dpTabListsActiveCategoriesAndOpensDetails() {
        MainActivity main = startMain();
        DpListFragment dp = fragment(main, DpListFragment.class);

        // The feed is expected to yield two active DP categories, Love first and then Nature.
        assertEquals(2, dp.adapter.getItemCount());
        assertEquals("Love", dp.items.get(0).title);
        assertEquals("Nature", dp.items.get(1).title);
        click(((app.ui.binding.RecyclerAdapterBindingImpl) dp.binding).recyclerView, 1);
        // The intent is read without waiting, so the test relies on the click starting the
        // activity at once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DpDetailsScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals("Nature", ((StatusItem) intent.getSerializableExtra("Item")).title);
    }

    @Test
    public void dpEntryMissingAKeyGivesTheRelaunchToast() {
        // Removing the first entry's Status key breaks that entry, and the test expects the
        // relaunch toast.
        feed = feed.replaceFirst(", \"Status\": \"\"", "");
        fragment(startMain(), DpListFragment.class);

        assertEquals("something went wrong!! Relaunch the App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsListActivePicturesOfTheCategoryAndOpenThePager() {
        DpDetailsScreen details = openDetails(startMain(), 0);
        CollapsingToolbarBindingImpl binding = (CollapsingToolbarBindingImpl) details.binding;

        assertEquals("Love", binding.toolbar.getTitle().toString());
        // The banner image arrives asynchronously, so the test waits for its drawable.
        assertTrue(waitUntil(() -> binding.bannerImage.getDrawable() != null));
        assertEquals(Arrays.asList("Red heart", "Purple heart"), Arrays.asList(DpDetailsScreen.items.get(0).title, DpDetailsScreen.items.get(1).title));
        assertEquals(2, DpDetailsScreen.items.size());
        assertEquals(View.GONE, binding.emptyText.getVisibility());
        click(binding.recyclerView, 1);
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(DpViewPagerScreen.class.getName(), intent.getComponent().getClassName());
        // The pager receives the clicked position under the Sel Pos extra.
        assertEquals(1, intent.getIntExtra("Sel Pos", -1));
    }

    @Test
    public void detailsOfACategoryWithoutPicturesShowTheEmptyText() {
        DpDetailsScreen details = openDetails(startMain(), 1);

        // Category 1, Nature, has no pictures, so the shared list is empty and the empty text
        // shows.
        assertEquals(0, DpDetailsScreen.items.size());
        assertEquals(View.VISIBLE, ((CollapsingToolbarBindingImpl) details.binding).emptyText.getVisibility());
    }

    @Test
    public void pagerStartsAtTheSelectedPictureAndTheBannerFollows() {
        DpViewPagerScreen pager = openPagerAt(1);
        ViewPagerTextBindingImpl binding = (ViewPagerTextBindingImpl) pager.binding;

        // The page count is one more than the two pictures in DpDetailsScreen.items.
        assertEquals(3, pager.adapter.getItemCount());
        // The pager reaches the start position only after layout, so the test waits before
        // checking.
        waitUntil(() -> binding.viewPager.getCurrentItem() == 1);
        assertEquals(1, binding.viewPager.getCurrentItem());
        // mBannerUrl follows the current page: position 1 gives dp_love_2 and position 0 gives
        // dp_love_1.
        assertTrue(binding.mBannerUrl.endsWith("/dp_love_2.png"));
        binding.viewPager.setCurrentItem(0, false);
        waitUntil(() -> binding.mBannerUrl.endsWith("/dp_love_1.png"));
        assertTrue(binding.mBannerUrl.endsWith("/dp_love_1.png"));
    }

    @Test
    public void downloadAsksForThePermissionThenSavesThePicture() {
        DpViewPagerScreen pager = openPagerAt(0);

        shadowOf(pager).clickMenuItem(R.id.vtm_download);
        // The first click only requests the permission, with code 1234. The test then grants it
        // and delivers the result by hand, because Robolectric does not call
        // onRequestPermissionsResult itself.
        assertEquals(1234, shadowOf(pager).getLastRequestedPermission().requestCode);
        shadowOf(pager.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pager.onRequestPermissionsResult(1234, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(waitUntil(() -> "Download Success".equals(dialogTitle())));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        // The saved name must be DpStatus_ followed by exactly 14 digits and .jpg.
        assertTrue(saved[0].getName(), saved[0].getName().matches("DpStatus_\\d{14}\\.jpg"));
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void downloadWithoutNetworkOrPermissionSavesNothing() {
        DpViewPagerScreen pager = openPagerAt(0);
        ConnectivityManager manager = pager.getSystemService(ConnectivityManager.class);
        // With a null active network, download shows the No Internet dialog and requests no
        // permission.
        shadowOf(manager).setActiveNetworkInfo(null);

        shadowOf(pager).clickMenuItem(R.id.vtm_download);
        assertEquals("No Internet", dialogTitle());
        assertEquals(null, shadowOf(pager).getLastRequestedPermission());

        // A denied result gives the permission toast and leaves the pictures folder empty or
        // absent.
        pager.onRequestPermissionsResult(1234, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Write Permissions required", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(saved == null || saved.length == 0);
    }

    @Test
    public void shareSendsThePictureThroughTheFileProvider() {
        DpViewPagerScreen pager = openPagerAt(1);
        shadowOf(pager.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewPagerTextBindingImpl binding = (ViewPagerTextBindingImpl) pager.binding;
        waitUntil(() -> binding.viewPager.getCurrentItem() == 1);

        shadowOf(pager).clickMenuItem(R.id.vtm_share);
        Intent[] chooser = new Intent[1];
        // Share writes the picture to a cache file before starting the chooser, so the test waits
        // for the chooser intent.
        assertTrue(waitUntil(() -> (chooser[0] = shadowOf(pager).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is expected to be the store link ending in this package's id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=dp.status.profile.pictures"));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(uri);
        assertEquals("content", uri.getScheme());
        // The stream is a content uri from the app's FileProvider authority, not a raw file path.
        assertEquals("dp.status.profile.pictures.provider", uri.getAuthority());
        // This is the path AppUtils gives for the name Temp, and the file must be non-empty after
        // sharing.
        assertTrue(new File(d.c.b.b.g0.AppUtils.shareFilePath(pager, "Temp")).length() > 0);
    }

    @Test
    public void downloadAndShareDoNothingWithoutTheSharedList() {
        // A pager built without the details screen sees a null list. The finally block restores an
        // empty list because other tests read this static.
        DpDetailsScreen.items = null;
        try {
            DpViewPagerScreen pager = Robolectric.buildActivity(DpViewPagerScreen.class).setup().get();
            shadowOf(pager.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            shadowOf(pager).clickMenuItem(R.id.vtm_download);
            shadowOf(pager).clickMenuItem(R.id.vtm_share);
            // Neither action may show a dialog or start an activity.
            assertEquals(null, dialogTitle());
            assertEquals(null, shadowOf(pager).getNextStartedActivity());
        } finally {
            DpDetailsScreen.items = new ArrayList<>();
        }
    }
}
