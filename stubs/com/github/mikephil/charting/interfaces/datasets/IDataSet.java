// Stand-in for IDataSet (MPAndroidChart): a data set of chart entries.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface IDataSet {
    /** Adds the entry; true when added. */
    boolean addEntry(Entry entry);

    /** The axis the set is drawn against. */
    YAxis.AxisDependency getAxisDependency();

    /** Sets the colour of the value texts. */
    void setValueTextColor(int colour);

    /** The number of entries. */
    int getEntryCount();

    Entry getEntryForIndex(int index);
}
