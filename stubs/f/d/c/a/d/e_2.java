// Stand-in for Legend (MPAndroidChart): the chart's legend settings.
package f.d.c.a.d;

import android.graphics.Color;

public class e_2 {

    public enum b {
        LINE
    }

    public b n = b.LINE;
    public int f_4 = Color.BLACK;
}
