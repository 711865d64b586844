/*
 * Receives the result of an interstitial load for a GraphScreen and writes it into the screen's
 * googleInterstitialAd field, which InterstitialCallback clears once the ad shows and refills by
 * creating a new instance of this class.
 */
package app.metal.detector.callbacks;

import com.ValteRix.metaldetectorfindmetal.ui.GraphScreen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps GraphScreen's loaded interstitial, or clears it when the load fails.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final GraphScreen screen;

    public InterstitialLoadCallback(GraphScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        screen.googleInterstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load sets the field to null rather than keeping any earlier ad.
        screen.googleInterstitialAd = null;
    }
}
