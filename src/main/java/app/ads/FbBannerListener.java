/*
 * Sets FacebookAds.bannerLoaded to true when the banner loads and to false on an error, which
 * decides whether AdController.showBanner can fall back to it.
 */
package app.ads;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FbBannerListener extends AbstractAdListener {

    public final FacebookAds facebook;

    public FbBannerListener(final FacebookAds facebook) {
        this.facebook = facebook;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        facebook.bannerLoaded = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        facebook.bannerLoaded = false;
    }
}
