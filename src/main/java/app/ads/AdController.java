/*
 * Decides which of two ad networks fills each ad slot. The constructor builds one AdMobHelper and
 * one FacebookAds, and both start loading their ads at once. showBanner and showRect attach the
 * AdMobHelper view when its load flag is set, and otherwise the FacebookAds view. showInterstitial
 * lets only every eighth call through, shows a full-screen dialog from R.layout.ad_dialog, then
 * after 1.5 seconds on the main thread closes it and shows whichever interstitial is ready,
 * AdMobHelper first. The listener classes set the load flags read here.
 */
package app.ads;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import d.c.b.b.g0.AppUtils;

import dp.status.profile.pictures.R;

public class AdController {

    /**
     * Bound to the main looper, so the delayed interstitial step runs on the UI thread whatever
     * thread called showInterstitial.
     */
    public Handler handler;
    public AdMobHelper admob;
    public FacebookAds facebook;
    public Dialog dialog;
    public int adCounter;
    public static AdController instance;

    public AdController(final Context context) {
        handler = new Handler(Looper.getMainLooper());
        admob = new AdMobHelper(context);
        facebook = new FacebookAds(context);
    }

    /**
     * After the first call the same controller comes back, and later context arguments are
     * ignored, because every ad object was built with the first context.
     */
    public static AdController getInstance(final Context context) {
        if (instance == null) {
            instance = new AdController(context);
        }
        return instance;
    }

    // show banner inline
    public void showBanner(final Context context, final RelativeLayout layout) {
        if (!AppUtils.isNetworkAvailable(context)) return;
        // The flags only turn true from listener callbacks, so when neither network has loaded,
        // nothing is added to the layout.
        if (admob.bannerLoaded) {
            // A View can have only one parent and this banner is reused across layouts, so it is
            // detached from its old parent first; addView on a child that still has a parent
            // throws IllegalStateException.
            if (admob.banner.getParent() != null) {
                ((ViewGroup) admob.banner.getParent()).removeView(admob.banner);
            }
            layout.addView(admob.banner);
        } else if (facebook.bannerLoaded) {
            if (facebook.banner.getParent() != null) {
                ((ViewGroup) facebook.banner.getParent()).removeView(facebook.banner);
            }
            layout.addView(facebook.banner);
        }
    }

    /**
     * Follows the same steps as showBanner for the medium rectangle views, again with AdMobHelper
     * first.
     */
    public void showRect(final Context context, final RelativeLayout layout) {
        if (!AppUtils.isNetworkAvailable(context)) return;
        if (admob.rectLoaded) {
            if (admob.rect.getParent() != null) {
                ((ViewGroup) admob.rect.getParent()).removeView(admob.rect);
            }
            layout.addView(admob.rect);
        } else if (facebook.rectLoaded) {
            if (facebook.rect.getParent() != null) {
                ((ViewGroup) facebook.rect.getParent()).removeView(facebook.rect);
            }
            layout.addView(facebook.rect);
        }
    }


    //show inter full screen
    public void showInterstitial(final Context context) {

        if (!AppUtils.isNetworkAvailable(context)) return;

        //max 1 in every 8 chances
        adCounter += 1;
        // The counter starts at 0, so the 8th, 16th and 24th calls proceed and the other seven in
        // each eight return. Calls stopped by AppUtils.isNetworkAvailable are not counted.
        if (adCounter % 8 != 0) return;

        // A new dialog is built on each call that passes the counter, and the field keeps it so
        // the delayed step can close it.
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        // Not cancelable, so Back cannot close the dialog before the 1.5-second step does.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.ad_dialog);
        this.dialog.show();
        this.dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);


        handler.postDelayed(() -> { //1.5 secs

            // Skips dismiss when the dialog has already stopped showing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // If neither network reports ready, the dialog just closes and no interstitial
            // appears.
            if (admob.isInterstitialReady()) {
                admob.showInterstitial();
            } else if (facebook.isInterstitialReady()) {
                facebook.showInterstitial();
            }
        }, 1500L);
    }


}
