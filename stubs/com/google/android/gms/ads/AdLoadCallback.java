// Stand-in for the Google Mobile Ads SDK load callback of a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /** An ad arrived. */
    public void onAdLoaded(AdT ad) {
    }

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
