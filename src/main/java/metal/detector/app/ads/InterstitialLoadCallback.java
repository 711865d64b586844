/*
 * Receives the result of an interstitial load for a MeterScreen and stores it in the screen's
 * interstitialAd field, which InterstitialShowCallback clears once the ad shows and refills by
 * creating a new instance of this class.
 */
package metal.detector.app.ads;

import com.ValteRix.metaldetectorfindmetal.ui.MeterScreen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps MeterScreen's loaded interstitial, or clears it when the load fails.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MeterScreen screen;

    public InterstitialLoadCallback(MeterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        screen.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        screen.interstitialAd = null;
    }
}
