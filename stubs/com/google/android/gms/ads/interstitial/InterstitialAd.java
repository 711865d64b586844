// Stand-in for the Google Mobile Ads SDK interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial; the answer arrives later on the main looper. */
    public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.fill) {
                    loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
                } else {
                    loadCallback.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    /** Sets the callback told when the ad is shown and dismissed. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; its callback, read when the job runs, hears shown then dismissed. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback shown = callback;
                if (shown != null) {
                    shown.onAdShowedFullScreenContent();
                    shown.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
