// Stand-in for the Google Mobile Ads SDK ad size.
package f.e.b.a.a;

import android.content.Context;

public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner size as wide as widthDp, 50 dp high. */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp, 50);
    }
}
