// Stand-in for ChartData (MPAndroidChart): the chart's data sets and the bounds of their values.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
    public List<IDataSet> mDataSets = new ArrayList<>();
    /** y max and min over all sets. */
    public float mYMax, mYMin;
    /** x max and min over all sets. */
    public float mXMax, mXMin;
    /** y max and min of the left-axis sets. */
    public float mLeftAxisMax, mLeftAxisMin;
    /** y max and min of the right-axis sets. */
    public float mRightAxisMax, mRightAxisMin;

    public ChartData() {
        notifyDataChanged();
    }

    /** The set at index, or null when there is none. */
    public IDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /** Widens the bounds by the set's entries. */
    public void calcMinMax(IDataSet set) {
        boolean left = set.getAxisDependency() == YAxis.AxisDependency.LEFT;
        for (int n = 0; n < set.getEntryCount(); n++) {
            Entry entry = set.getEntryForIndex(n);
            mYMax = Math.max(mYMax, entry.getY());
            mYMin = Math.min(mYMin, entry.getY());
            mXMax = Math.max(mXMax, entry.getX());
            mXMin = Math.min(mXMin, entry.getX());
            if (left) {
                mLeftAxisMax = Math.max(mLeftAxisMax, entry.getY());
                mLeftAxisMin = Math.min(mLeftAxisMin, entry.getY());
            } else {
                mRightAxisMax = Math.max(mRightAxisMax, entry.getY());
                mRightAxisMin = Math.min(mRightAxisMin, entry.getY());
            }
        }
    }

    /** Recomputes the bounds from all sets. */
    public void notifyDataChanged() {
        mYMax = mXMax = mLeftAxisMax = mRightAxisMax = -Float.MAX_VALUE;
        mYMin = mXMin = mLeftAxisMin = mRightAxisMin = Float.MAX_VALUE;
        for (IDataSet set : mDataSets) {
            calcMinMax(set);
        }
    }

    /** The number of entries in all sets. */
    public int getEntryCount() {
        int count = 0;
        for (IDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
