// Stand-in for the Google Mobile Ads SDK interstitial ad.
package f.e.b.a.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f.e.b.a.a.f_2;
import f.e.b.a.a.k;
import f.e.b.a.a.l;

public class a {
    public final String adUnitId;
    private k callback;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial; the answer arrives later on the main looper. */
    public static void a(Context context, final String adUnitId, f_2 request, final b loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (f.a.a.b.a.fill) {
                    loadCallback.b(new a(adUnitId));
                } else {
                    loadCallback.a(l.noFill());
                }
            }
        });
    }

    /** Sets the callback told when the ad is shown and dismissed. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Shows the ad; its callback, read when the job runs, hears shown then dismissed. */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                k shown = callback;
                if (shown != null) {
                    shown.c();
                    shown.a();
                }
            }
        });
    }
}
