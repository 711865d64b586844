// Stand-in for ViewPortJob (MPAndroidChart): a job that moves a chart's view, run once the chart has a size.
package f.d.c.a.i;

import android.view.View;

import f.d.c.a.m.g;
import f.d.c.a.m.j;

public abstract class b implements Runnable {
    public j e;
    /** The x value to move to. */
    public float f_4;
    /** The y value to move to. */
    public float g;
    public g h;
    public View i;
}
