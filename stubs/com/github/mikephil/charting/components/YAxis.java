// Stand-in for YAxis (MPAndroidChart): a y axis's settings; mCustomAxisMin and mAxisMinimum give the chart a fixed lowest value.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public int mTextColor = Color.BLACK;
    public boolean mCustomAxisMin;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    public boolean mDrawGridLines = true;
    public int mGridColor = Color.GRAY;
    public boolean mEnabled = true;
}
