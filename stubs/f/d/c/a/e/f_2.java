// Stand-in for ChartData (MPAndroidChart): the chart's data sets and the bounds of their values.
package f.d.c.a.e;

import f.d.c.a.h.b.d_2;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public List<d_2> i_2 = new ArrayList<>();
    /** y max and min over all sets. */
    public float a_3, b;
    /** x max and min over all sets. */
    public float c, d;
    /** y max and min of the left-axis sets. */
    public float e, f_4;
    /** y max and min of the right-axis sets. */
    public float g, h;

    public f_2() {
        a();
    }

    /** The set at index, or null when there is none. */
    public d_2 c(int index) {
        return index >= 0 && index < i_2.size() ? i_2.get(index) : null;
    }

    /** Widens the bounds by the set's entries. */
    public void b(d_2 set) {
        boolean left = set.T() == f.d.c.a.d.i.a.LEFT;
        for (int n = 0; n < set.W(); n++) {
            h_2 entry = set.entryAt(n);
            a_3 = Math.max(a_3, entry.a());
            b = Math.min(b, entry.a());
            c = Math.max(c, entry.b());
            d = Math.min(d, entry.b());
            if (left) {
                e = Math.max(e, entry.a());
                f_4 = Math.min(f_4, entry.a());
            } else {
                g = Math.max(g, entry.a());
                h = Math.min(h, entry.a());
            }
        }
    }

    /** Recomputes the bounds from all sets. */
    public void a() {
        a_3 = c = e = g = -Float.MAX_VALUE;
        b = d = f_4 = h = Float.MAX_VALUE;
        for (d_2 set : i_2) {
            b(set);
        }
    }

    /** The number of entries in all sets. */
    public int e() {
        int count = 0;
        for (d_2 set : i_2) {
            count += set.W();
        }
        return count;
    }
}
