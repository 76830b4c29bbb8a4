/*
 * Keeps FacebookAds.rectLoaded matched to the rectangle's last outcome, true when it loads and
 * false on an error, for AdController.showRect to check.
 */
package app.ads;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FbRectListener extends AbstractAdListener {

    public final FacebookAds facebook;

    public FbRectListener(final FacebookAds facebook) {
        this.facebook = facebook;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        facebook.rectLoaded = true;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        facebook.rectLoaded = false;
    }
}
