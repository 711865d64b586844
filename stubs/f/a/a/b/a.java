// Stand-in for the Google Mobile Ads SDK's internal warning log.
package f.a.a.b;

import android.util.Log;

public class a {
    /** Logs a warning. */
    public static void W3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
