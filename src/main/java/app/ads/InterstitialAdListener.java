package app.ads;

import d.c.b.a.a.c_2;
import d.c.b.a.a.e_2;

public class InterstitialAdListener extends c_2 {

    public final AdMobHelper helper;

    public InterstitialAdListener(AdMobHelper helper) {
        this.helper = helper;
    }

    @Override
    public void C() {
    }

    /**
     * Builds a new e_2 each time, the same way AdMobHelper builds the first request.
     */
    @Override
    public void c() {
        //Load the next interstitial.
        helper.interstitial.b(new e_2.a().a());
    }

}
