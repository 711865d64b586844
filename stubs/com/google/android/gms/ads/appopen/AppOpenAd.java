// Stand-in for the Google Mobile Ads SDK app-open ad.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.LoadAdError;

public abstract class AppOpenAd {
    /** The app-open load callback. */
    public abstract static class AppOpenAdLoadCallback {
        /** An app-open ad arrived; ad is an AppOpenAd. */
        public void onAdLoaded(Object ad) {
        }

        /** The load failed. */
        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
