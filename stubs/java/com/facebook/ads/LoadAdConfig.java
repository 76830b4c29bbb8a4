/*
 * Stand-in for the Audience Network SDK's load configuration and its builder (an ad service, not
 * rebuilt): it carries the listener to the ad's loadAd.
 */
package com.facebook.ads;

public final class LoadAdConfig {

    public final AbstractAdListener listener;

    LoadAdConfig(AbstractAdListener listener) {
        this.listener = listener;
    }

    public static final class Builder {

        private AbstractAdListener listener;

        public Builder withAdListener(AbstractAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
