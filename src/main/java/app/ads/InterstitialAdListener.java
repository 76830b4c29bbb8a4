package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAdListener extends AdListener {

    public final AdMobHelper helper;

    public InterstitialAdListener(AdMobHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdLoaded() {
    }

    /**
     * Builds a new AdRequest each time, the same way AdMobHelper builds the first request.
     */
    @Override
    public void onAdClosed() {
        //Load the next interstitial.
        helper.interstitial.loadAd(new AdRequest.Builder().build());
    }

}
