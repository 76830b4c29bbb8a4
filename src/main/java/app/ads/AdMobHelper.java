package app.ads;

import android.content.Context;

import d.c.b.a.a.e_2;
import d.c.b.a.a.f_2;
import d.c.b.a.a.h;
import d.c.b.a.a.l;

import dp.status.profile.pictures.R;

public class AdMobHelper {

    /**
     * Both flags start false and are set by BannerAdListener and RectAdListener. AdController
     * reads them to prefer AdMob over Facebook.
     */
    public boolean bannerLoaded, rectLoaded;
    public l interstitial;
    public h banner, rect;

    public AdMobHelper(final Context context) {

        // Each of the three units gets its own e_2 from a fresh builder.
        banner = new h(context);
        banner.setAdSize(f_2.l);
        banner.setAdUnitId(context.getString(R.string.admob_banner));
        final e_2 bannerReq = new e_2.a().a();
        banner.a(bannerReq);
        banner.setAdListener(new BannerAdListener(AdMobHelper.this));

        rect = new h(context);
        rect.setAdSize(f_2.j);
        rect.setAdUnitId(context.getString(R.string.admob_rect));
        final e_2 rectReq = new e_2.a().a();
        rect.a(rectReq);
        rect.setAdListener(new RectAdListener(AdMobHelper.this));

        interstitial = new l(context);
        interstitial.d(context.getString(R.string.admob_inter));

        final e_2 intReq = new e_2.a().a();
        interstitial.b(intReq);
        interstitial.c(new InterstitialAdListener(AdMobHelper.this));

    }

    public boolean isInterstitialReady() {
        return interstitial.a();
    }

    /**
     * Does nothing when a() is false, which is the same check isInterstitialReady returns.
     */
    public void showInterstitial() {
        if (interstitial.a()) {
            interstitial.f();
        }
    }

}
