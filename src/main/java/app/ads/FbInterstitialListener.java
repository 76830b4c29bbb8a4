/*
 * Reloads the FacebookAds interstitial after the user dismisses it, so isInterstitialReady can
 * turn true again before the next call that AdController lets through.
 */
package app.ads;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;

public class FbInterstitialListener extends AbstractAdListener {

    public final FacebookAds facebook;

    public FbInterstitialListener(final FacebookAds facebook) {
        this.facebook = facebook;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        super.onInterstitialDismissed(ad);
        facebook.interstitial.loadAd();
    }
}
