// Stand-in for ViewPortJob (MPAndroidChart): a job that moves a chart's view, run once the chart has a size.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ViewPortJob implements Runnable {
    public ViewPortHandler mViewPortHandler;
    /** The x value to move to. */
    public float xValue;
    /** The y value to move to. */
    public float yValue;
    public Transformer mTrans;
    public View view;
}
