package metal.detector.app.ads;

import com.ValteRix.metaldetectorfindmetal.ui.MeterScreen;

import f.e.b.a.a.l;

/**
 * Keeps MeterScreen's loaded interstitial, or clears it when the load fails.
 */
public class InterstitialLoadCallback extends f.e.b.a.a.a0.b {
    public final MeterScreen screen;

    public InterstitialLoadCallback(MeterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void b(Object ad) {
        screen.interstitialAd = (f.e.b.a.a.a0.a) ad;
    }

    @Override
    public void a(l loadAdError) {
        screen.interstitialAd = null;
    }
}
