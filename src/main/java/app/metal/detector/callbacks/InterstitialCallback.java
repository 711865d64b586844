package app.metal.detector.callbacks;

import com.ValteRix.metaldetectorfindmetal.R;
import com.ValteRix.metaldetectorfindmetal.ui.GraphScreen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * GraphScreen's interstitial content callback: once the ad is dismissed it requests the next one
 * and closes the screen.
 */
public class InterstitialCallback extends FullScreenContentCallback {
    public final GraphScreen screen;

    public InterstitialCallback(GraphScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(screen, screen.getResources().getString(R.string.intrestial), adRequest,
                new InterstitialLoadCallback(screen));
        screen.finish();
    }

    /** The ad could not show: reloads and closes as after a dismissal. */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        screen.googleInterstitialAd = null;
    }
}
