// Stand-in for LineDataSet (MPAndroidChart): a line's entries and its look.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    /** The axis the set is drawn against. */
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    /** Line colours; the chart draws with the first. */
    public List<Integer> mColors = new ArrayList<>();
    public boolean mDrawCircles = true;
    /** Line width in pixels. */
    public float mLineWidth = 1f;
    public int mFillAlpha = 255;
    public int mFillColor = Color.BLACK;
    public Drawable mFillDrawable;
    public int mHighLightColor = Color.BLACK;
    /** Value text colours. */
    public List<Integer> mValueColors = new ArrayList<>();
    public float mValueTextSize = 10f;
    public boolean mDrawValues = true;
    private final List<Entry> entries;

    /** The label would show in a legend, which this stand-in does not draw. */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
    }

    @Override
    public boolean addEntry(Entry entry) {
        return entries.add(entry);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setValueTextColor(int colour) {
        mValueColors.clear();
        mValueColors.add(colour);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor() {
        return mColors == null || mColors.isEmpty() ? Color.BLACK : mColors.get(0);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }
}
