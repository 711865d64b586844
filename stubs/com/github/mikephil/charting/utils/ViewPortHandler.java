// Stand-in for ViewPortHandler (MPAndroidChart): the chart's drawing area, set once the chart is laid out.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    /** Width in pixels. */
    public float mChartWidth;
    /** Height in pixels. */
    public float mChartHeight;
}
