// Stand-in for the Facebook Audience Network SDK interstitial ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** No ad service is reachable: every load ends in onError with no fill, and no ad is ever loaded. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Loads with the listener of the last config. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; none is ever loaded, so nothing shows. */
    public boolean show() {
        return false;
    }

    public void destroy() {
        destroyed = true;
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
