/*
 * Plays the same role as AdMobHelper for the Audience Network SDK: it initializes the SDK, then
 * creates a 50-high banner, a 250-high rectangle and an interstitial. Each ad is loaded with its
 * listener passed through the load config, and the listeners write the public flags or reload the
 * interstitial.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

import dp.status.profile.pictures.R;

public class FacebookAds {

    public boolean bannerLoaded, rectLoaded;
    public InterstitialAd interstitial;
    public AdView banner, rect;

    public FacebookAds(final Context context) {

        // Initialization comes before any ad object is created or loaded.
        AudienceNetworkAds.initialize(context);

        banner = new AdView(context,
                context.getString(R.string.fb_banner), // unitID
                AdSize.BANNER_HEIGHT_50); // fixed height

        banner.loadAd(banner.buildLoadAdConfig()
                .withAdListener(new FbBannerListener(FacebookAds.this))
                .build());

        rect = new AdView(context,
                context.getString(R.string.fb_rect),
                AdSize.RECTANGLE_HEIGHT_250);

        rect.loadAd(rect.buildLoadAdConfig()
                .withAdListener(new FbRectListener(FacebookAds.this))
                .build());

        interstitial = new InterstitialAd(context, context.getString(R.string.fb_inter));

        interstitial.loadAd(interstitial.buildLoadAdConfig()
                .withAdListener(new FbInterstitialListener(FacebookAds.this))
                .build());

    }

    public boolean isInterstitialReady() {

        // A loaded ad can still be invalidated, so readiness needs both conditions; AdController
        // checks this before it calls showInterstitial.
        return interstitial != null
                && interstitial.isAdLoaded()
                && !interstitial.isAdInvalidated();

    }

    public void showInterstitial() {

        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.show();
        }

    }

}
