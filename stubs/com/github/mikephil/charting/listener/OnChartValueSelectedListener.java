// Stand-in for OnChartValueSelectedListener (MPAndroidChart): the chart's selection listener, with no call the app uses.
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
}
