// Stand-in for IDataSet (MPAndroidChart): a data set of chart entries.
package f.d.c.a.h.b;

import f.d.c.a.e.h_2;

public interface d_2 {
    /** Adds the entry; true when added. */
    boolean g(h_2 entry);

    /** The axis the set is drawn against. */
    f.d.c.a.d.i.a T();

    /** Sets the colour of the value texts. */
    void R(int colour);

    /** The number of entries. */
    int W();

    h_2 entryAt(int index);
}
