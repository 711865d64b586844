package metal.detector.app.ads;

import com.ValteRix.metaldetectorfindmetal.R;
import com.ValteRix.metaldetectorfindmetal.ui.MeterScreen;

import f.e.b.a.a.f_2;
import f.e.b.a.a.k;

/**
 * MeterScreen's interstitial content callback: once the ad is dismissed it requests the next one
 * and closes the screen.
 */
public class InterstitialShowCallback extends k {
    public final MeterScreen screen;

    public InterstitialShowCallback(MeterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
        f_2 adRequest = new f_2(new f_2.a());
        f.e.b.a.a.a0.a.a(screen, screen.getResources().getString(R.string.intrestial), adRequest,
            new InterstitialLoadCallback(screen));
        screen.finish();
    }

    /** The ad could not show: reloads and closes as after a dismissal. */
    @Override
    public void b(f.e.b.a.a.a adError) {
        a();
    }

    @Override
    public void c() {
        screen.interstitialAd = null;
    }
}
