// Stand-in for Transformer (MPAndroidChart): maps chart values to pixels inside the chart's drawing area.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPort;
    private float xStart;
    private float xWidth = 1f;
    private float yMin;
    private float yHeight = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** Sets the value window that fills the drawing area. */
    public void setWindow(float xStart, float xWidth, float yMin, float yHeight) {
        this.xStart = xStart;
        this.xWidth = xWidth;
        this.yMin = yMin;
        this.yHeight = yHeight;
    }

    public float pixelX(float x) {
        return (x - xStart) / xWidth * viewPort.mChartWidth;
    }

    public float pixelY(float y) {
        return viewPort.mChartHeight - (y - yMin) / yHeight * viewPort.mChartHeight;
    }
}
