/*
 * Creates an AdMob banner, a medium rectangle and an interstitial, and starts loading all of them
 * as soon as it is constructed, with unit ids read from string resources. Each listener gets this
 * helper and writes its public fields: the banner and rect listeners set the load flags, and the
 * interstitial listener reloads the interstitial after it closes. AdController reads the flags and
 * calls isInterstitialReady and showInterstitial.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dp.status.profile.pictures.R;

public class AdMobHelper {

    /**
     * Both start false and stay false until a listener's onAdLoaded runs, and a later load failure
     * sets them back to false.
     */
    public boolean bannerLoaded, rectLoaded;
    public InterstitialAd interstitial;
    public AdView banner, rect;

    public AdMobHelper(final Context context) {

        // Each of the three units gets its own AdRequest from a fresh builder.
        banner = new AdView(context);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(context.getString(R.string.admob_banner));
        final AdRequest bannerReq = new AdRequest.Builder().build();
        banner.loadAd(bannerReq);
        banner.setAdListener(new BannerAdListener(AdMobHelper.this));

        rect = new AdView(context);
        rect.setAdSize(AdSize.MEDIUM_RECTANGLE);
        rect.setAdUnitId(context.getString(R.string.admob_rect));
        final AdRequest rectReq = new AdRequest.Builder().build();
        rect.loadAd(rectReq);
        rect.setAdListener(new RectAdListener(AdMobHelper.this));

        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getString(R.string.admob_inter));

        final AdRequest intReq = new AdRequest.Builder().build();
        interstitial.loadAd(intReq);
        interstitial.setAdListener(new InterstitialAdListener(AdMobHelper.this));

    }

    public boolean isInterstitialReady() {
        // Readiness comes straight from the SDK's isLoaded rather than from a stored flag, so no
        // listener has to keep it up to date.
        return interstitial.isLoaded();
    }

    /**
     * Does nothing when isLoaded() is false, which is the same check isInterstitialReady returns.
     */
    public void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
