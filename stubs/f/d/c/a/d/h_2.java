// Stand-in for XAxis (MPAndroidChart): the chart's x axis settings.
package f.d.c.a.d;

import android.graphics.Color;

public class h_2 {
    public int f_4 = Color.BLACK;
    public boolean t = true;
    public boolean O;
    public boolean a_3 = true;
}
