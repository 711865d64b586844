// Stand-in for Utils (MPAndroidChart): unit conversion.
package f.d.c.a.m;

import android.content.res.Resources;

public final class h_2 {

    private h_2() {
    }

    /** Converts dp to pixels at the display's density. */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
