// Stand-in for Utils (MPAndroidChart): unit conversion.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    /** Converts dp to pixels at the display's density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
