/*
 * Stand-in for the Audience Network SDK (an ad service, not rebuilt).
 */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
