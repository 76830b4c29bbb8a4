/*
 * Sets AdMobHelper.rectLoaded to true when the medium rectangle loads and to false when it fails,
 * which is the flag AdController.showRect checks first.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class RectAdListener extends AdListener {

    public final AdMobHelper helper;

    public RectAdListener(final AdMobHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAdLoaded() {
        helper.rectLoaded = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        helper.rectLoaded = false;
    }
}
