// Stand-in for Description (MPAndroidChart): the chart's description text settings.
package f.d.c.a.d;

import android.graphics.Color;

public class c {
    public boolean a_3 = true;
    public String g = "";
    public int f_4 = Color.BLACK;
}
