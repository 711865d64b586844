// Stand-in for YAxis (MPAndroidChart): a y axis's settings; E and H give the chart a fixed lowest value.
package f.d.c.a.d;

import android.graphics.Color;

public class i {

    public enum a {
        LEFT, RIGHT
    }

    public int f_4 = Color.BLACK;
    public boolean E;
    public float H;
    public float G;
    public float I;
    public boolean t = true;
    public int h = Color.GRAY;
    public boolean a_3 = true;
}
