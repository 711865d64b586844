// Stand-in for LineDataSet (MPAndroidChart): a line's entries and its look.
package f.d.c.a.e;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import f.d.c.a.h.b.e_2;

import java.util.ArrayList;
import java.util.List;

public class j implements e_2 {
    /** The axis the set is drawn against. */
    public f.d.c.a.d.i.a f_4 = f.d.c.a.d.i.a.LEFT;
    /** Line colours; the chart draws with the first. */
    public List<Integer> a_3 = new ArrayList<>();
    public boolean O = true;
    /** Line width in pixels. */
    public float E = 1f;
    public int D = 255;
    public int B = Color.BLACK;
    public Drawable C;
    public int w = Color.BLACK;
    /** Value text colours. */
    public List<Integer> d = new ArrayList<>();
    public float p = 10f;
    public boolean m = true;
    private final List<h_2> entries;

    /** The label would show in a legend, which this stand-in does not draw. */
    public j(List<h_2> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    @Override
    public boolean g(h_2 entry) {
        return entries.add(entry);
    }

    @Override
    public f.d.c.a.d.i.a T() {
        return f_4;
    }

    @Override
    public void R(int colour) {
        d.clear();
        d.add(colour);
    }

    @Override
    public int W() {
        return entries.size();
    }

    @Override
    public h_2 entryAt(int index) {
        return entries.get(index);
    }

    @Override
    public int lineColor() {
        return a_3 == null || a_3.isEmpty() ? Color.BLACK : a_3.get(0);
    }

    @Override
    public float lineWidth() {
        return E;
    }
}
