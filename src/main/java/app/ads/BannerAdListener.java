package app.ads;

import d.c.b.a.a.c_2;
import d.c.b.a.a.m;

public class BannerAdListener extends c_2 {

    public final AdMobHelper helper;

    public BannerAdListener(final AdMobHelper helper) {
        this.helper = helper;
    }

    @Override
    public void C() {
        helper.bannerLoaded = true;
    }

    @Override
    public void s(m error) {
        // A false flag makes AdController.showBanner fall back to the Facebook banner.
        helper.bannerLoaded = false;
    }
}
