// Stand-in for MoveViewJob (MPAndroidChart): scrolls a LineChart so its visible window ends at x.
package com.github.mikephil.charting.jobs;

import com.github.mikephil.charting.charts.LineChart;

public class MoveViewJob extends ViewPortJob {
    public static final Pool pool = new Pool();

    @Override
    public void run() {
        ((LineChart) view).moveWindowEndTo(xValue);
    }

    /** Hands out move jobs; each call makes a fresh one. */
    public static final class Pool {
        public MoveViewJob get() {
            return new MoveViewJob();
        }
    }
}
