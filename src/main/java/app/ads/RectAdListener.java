package app.ads;

import d.c.b.a.a.c_2;
import d.c.b.a.a.m;

public class RectAdListener extends c_2 {

    public final AdMobHelper helper;

    public RectAdListener(final AdMobHelper helper) {
        this.helper = helper;
    }

    @Override
    public void C() {
        helper.rectLoaded = true;
    }

    @Override
    public void s(m error) {
        // A false flag makes AdController.showRect fall back to the Facebook rectangle.
        helper.rectLoaded = false;
    }
}
