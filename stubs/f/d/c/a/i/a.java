// Stand-in for MoveViewJob (MPAndroidChart): scrolls a LineChart so its visible window ends at x.
package f.d.c.a.i;

import com.github.mikephil.charting.charts.LineChart;

public class a extends b {
    public static final Pool j = new Pool();

    @Override
    public void run() {
        ((LineChart) i).moveWindowEndTo(f_4);
    }

    /** Hands out move jobs; each call makes a fresh one. */
    public static final class Pool {
        public a b() {
            return new a();
        }
    }
}
