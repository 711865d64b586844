// Stand-in for the Google Mobile Ads SDK ad manager (internal).
package app.pipeline;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class lo {
    public final String adUnitId;
    private an orientation;
    private ah listener;

    public lo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void D2(an orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void J0(ah listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sends the request; the listener hears the answer later on the main looper. */
    public void Y(rm.Request request) throws RemoteException {
        final ah target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MobileAds.fill) {
                    target.a.onAdLoaded(new bh());
                } else {
                    target.a.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }
}
