/*
 * Drives AdController through the running app: banner and rectangle placement, fallback from the
 * admob provider to the facebook provider and then to nothing, and the interstitial schedule. Each
 * test reads AdController.instance after startMain, since AppTestBase.serve clears it before every
 * test. The tests steer each case by flipping the providers' loaded flags, the counter or the
 * active network. Pending ad work runs by stepping or idling the Robolectric main looper.
 */
package dp.status.profile.pictures;

import static android.os.Looper.getMainLooper;
import static dp.status.profile.pictures.DpScreensTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdController;
import app.status.vp.StatusVpAdapter;
import app.ui.binding.CollapsingToolbarBindingImpl;
import app.ui.binding.ViewPagerBinding;
import dp.status.profile.pictures.modules.dp.details.DpDetailsScreen;
import dp.status.profile.pictures.modules.dp.pager.DpViewPagerScreen;
import dp.status.profile.pictures.modules.main.MainActivity;
import dp.status.profile.pictures.modules.status.pager.StatusViewPagerScreen;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AdsTest extends AppTestBase {

    @Test
    public void eachResumePlacesTheLoadedBannerInItsContainer() {
        MainActivity main = startMain();
        AdController ads = AdController.instance;
        // A single banner view is shared, and the first activity shows it in its banner container.
        assertSame(ads.admob.banner, main.binding.bannerView.getChildAt(0));

        // Opening details moves that same view into the new screen's container and leaves main's
        // empty, since an Android view can have only one parent.
        DpDetailsScreen details = DpScreensTest.openDetails(main, 0);
        assertSame(ads.admob.banner, details.binding.banner.getChildAt(0));
        assertEquals(0, main.binding.bannerView.getChildCount());
    }

    @Test
    public void bannerAndRectFallBackToAudienceNetworkThenToNothing() {
        MainActivity main = startMain();
        AdController ads = AdController.instance;
        // With neither admob ad loaded, showBanner and showRect are expected to place the facebook
        // provider's views instead.
        ads.admob.bannerLoaded = false;
        ads.admob.rectLoaded = false;
        RelativeLayout banner = new RelativeLayout(main), rect = new RelativeLayout(main);
        ads.showBanner(main, banner);
        ads.showRect(main, rect);
        assertSame(ads.facebook.banner, banner.getChildAt(0));
        assertSame(ads.facebook.rect, rect.getChildAt(0));

        // With no provider loaded at all, both fresh containers stay empty.
        ads.facebook.bannerLoaded = false;
        ads.facebook.rectLoaded = false;
        ads.showBanner(main, banner = new RelativeLayout(main));
        ads.showRect(main, rect = new RelativeLayout(main));
        assertEquals(0, banner.getChildCount() + rect.getChildCount());

        // A loaded admob banner is still not shown when there is no active network.
        ads.admob.bannerLoaded = true;
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ads.showBanner(main, banner);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void doneDialogAndTrailingPagerPageGetTheRectangle() {
        StatusViewPagerScreen pager = StatusScreensTest.openPagerAt(startMain(), 0);
        AdController ads = AdController.instance;

        // Copying a status opens the done dialog, whose rect container is expected to hold the
        // shared admob rectangle.
        shadowOf(pager).clickMenuItem(R.id.status_copy);
        Dialog done = ShadowDialog.getLatestDialog();
        RelativeLayout container = done.findViewById(R.id.dd_rect_container);
        assertSame(ads.admob.rect, container.getChildAt(0));
        done.findViewById(R.id.dd_btn_ok).performClick();

        ViewPagerBinding binding = (ViewPagerBinding) pager.binding;
        // Jumping to page 2 without smooth scrolling, then waiting for its view holder, lets the
        // inner RecyclerView bind it. The rectangle then moves there, which empties the dialog's
        // container.
        binding.viewPager.setCurrentItem(2, false);
        RecyclerView pages = (RecyclerView) binding.viewPager.getChildAt(0);
        assertTrue(waitUntil(() -> pages.findViewHolderForAdapterPosition(2) != null));
        StatusVpAdapter.StatusVpViewHolder last = (StatusVpAdapter.StatusVpViewHolder) pages.findViewHolderForAdapterPosition(2);
        assertSame(ads.admob.rect, last.binding.container.getChildAt(0));
        assertEquals(0, container.getChildCount());
    }

    /** Runs main-looper tasks one by one until the ad dialog closes. */
    static void untilAdDialogCloses(Dialog dialog) {
        while (dialog.isShowing()) shadowOf(getMainLooper()).runOneTask();
    }

    @Test
    public void everyEighthRequestShowsTheAdDialogThenAdMobsInterstitial() {
        MainActivity main = startMain();
        AdController ads = AdController.instance;
        // The counter reads 6 after startup. The test expects that opening details and then a
        // picture reach the eighth request, which shows the ad dialog.
        assertEquals(6, ads.adCounter);
        assertEquals(null, ads.dialog);
        DpDetailsScreen details = DpScreensTest.openDetails(main, 0);
        assertEquals(null, ads.dialog);
        click(((CollapsingToolbarBindingImpl) details.binding).recyclerView, 0);
        next(details);

        Dialog dialog = ads.dialog;
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so untilAdDialogCloses keeps running main-looper tasks
        // until the app's own scheduled work closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        untilAdDialogCloses(dialog);
        // Right after closing, the admob interstitial is not ready while the facebook one still
        // is. Idling the looper makes the admob one ready again, so its reload is queued on the
        // main looper.
        assertFalse(ads.admob.isInterstitialReady());
        assertTrue(ads.facebook.isInterstitialReady());
        shadowOf(getMainLooper()).idle();
        assertTrue(ads.admob.isInterstitialReady());
    }

    @Test
    public void audienceNetworkInterstitialShowsWhenAdMobsIsNotReady() {
        MainActivity main = startMain();
        AdController ads = AdController.instance;
        // A new InterstitialAd that was never loaded leaves the admob interstitial not ready.
        // Setting the counter to 7 makes the next showInterstitial the eighth request.
        ads.admob.interstitial = new InterstitialAd(main);
        ads.adCounter = 7;

        ads.showInterstitial(main);
        untilAdDialogCloses(ads.dialog);
        assertFalse(ads.facebook.isInterstitialReady());
        shadowOf(getMainLooper()).idle();
        assertTrue(ads.facebook.isInterstitialReady());

        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ads.showInterstitial(main);
        assertEquals(8, ads.adCounter);
    }
}
