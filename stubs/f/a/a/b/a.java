// Stand-in for the Google Mobile Ads SDK entry points.
package f.a.a.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import f.e.b.a.a.y.b;
import f.e.b.a.a.y.c;

public class a {
    /** When true, interstitial and app-open loads deliver an ad instead of no fill. Set only by tests. */
    public static boolean fill = false;

    /** Starts Mobile Ads; the listener hears the status on the main looper. */
    public static void w(Context context, final c listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new b());
            }
        });
    }

    /** Logs a warning. */
    public static void W3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
