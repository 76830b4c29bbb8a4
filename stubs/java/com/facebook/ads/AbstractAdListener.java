/*
 * Stand-in for the Audience Network SDK's AbstractAdListener (an ad service, not rebuilt).
 */
package com.facebook.ads;

public abstract class AbstractAdListener {

    public void onAdLoaded(Ad ad) {
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
