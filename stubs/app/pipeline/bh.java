// Stand-in for the Google Mobile Ads SDK loaded app-open ad (internal).
package app.pipeline;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

public class bh extends com.google.android.gms.ads.appopen.AppOpenAd {
    public final Presenter a = new Presenter();
    public final Holder b = new Holder();

    /** Holds the full-screen content callback. */
    public static class Holder {
        public FullScreenContentCallback c;
    }

    /** Shows the ad over the wrapped activity. */
    public static class Presenter {
        public void C0(com.google.android.gms.dynamic.ObjectWrapper<?> activity, final Holder holder) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    FullScreenContentCallback callback = holder.c;
                    if (callback != null) {
                        callback.onAdShowedFullScreenContent();
                        callback.onAdDismissedFullScreenContent();
                    }
                }
            });
        }
    }
}
