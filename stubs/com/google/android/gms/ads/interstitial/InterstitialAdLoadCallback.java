// Stand-in for the Google Mobile Ads SDK interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** An interstitial arrived; ad is an InterstitialAd. */
    public void onAdLoaded(Object ad) {
    }

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
