// Stand-in for the Google Mobile Ads SDK app-open ad.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AppOpenAd {
    /** The app-open load callback. */
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
