// Stand-in for the Google Mobile Ads SDK ad listener.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
