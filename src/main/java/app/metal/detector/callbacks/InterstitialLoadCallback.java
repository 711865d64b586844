package app.metal.detector.callbacks;

import com.ValteRix.metaldetectorfindmetal.ui.GraphScreen;

import f.e.b.a.a.l;

/**
 * Keeps GraphScreen's loaded interstitial, or clears it when the load fails.
 */
public class InterstitialLoadCallback extends f.e.b.a.a.a0.b {
    public final GraphScreen screen;

    public InterstitialLoadCallback(GraphScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(Object ad) {
        screen.googleInterstitialAd = (f.e.b.a.a.a0.a) ad;
    }

    @Override
    public void a(l loadAdError) {
        screen.googleInterstitialAd = null;
    }
}
