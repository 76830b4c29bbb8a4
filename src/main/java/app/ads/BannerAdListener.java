/*
 * Keeps AdMobHelper.bannerLoaded matched to the banner's last load result, true on success and
 * false on failure, for AdController.showBanner to read.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {

    public final AdMobHelper helper;

    public BannerAdListener(final AdMobHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdLoaded() {
        helper.bannerLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        helper.bannerLoaded = false;
    }
}
