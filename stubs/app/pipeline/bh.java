// Stand-in for the Google Mobile Ads SDK loaded app-open ad (internal).
package app.pipeline;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import f.e.b.a.a.k;

public class bh extends f.e.b.a.a.u.a {
    public final Presenter a = new Presenter();
    public final Holder b = new Holder();

    /** Holds the full-screen content callback. */
    public static class Holder {
        public k c;
    }

    /** Shows the ad over the wrapped activity. */
    public static class Presenter {
        public void C0(f.e.b.a.c.b<?> activity, final Holder holder) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    k callback = holder.c;
                    if (callback != null) {
                        callback.c();
                        callback.a();
                    }
                }
            });
        }
    }
}
