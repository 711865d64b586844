// Stand-in for LineChart (MPAndroidChart): draws the visible entries of its first data set as one plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    /** The drawing area; its size is set once the chart is laid out. */
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** Maps values to pixels for the drawn line. */
    public final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    /** Jobs waiting for the chart to get a size. */
    public final List<Runnable> mJobs = new ArrayList<>();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ChartData data;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float windowStart;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** This stand-in takes no touches, so no value is ever selected. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    /** This stand-in takes no touches. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** This stand-in takes no touches, so there is no dragging. */
    public void setDragEnabled(boolean enabled) {
    }

    /** This stand-in takes no touches, so there is no scaling. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** This stand-in draws no grid background. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** This stand-in takes no touches, so there is no pinch zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    /** The data changed: redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Limits the width of the visible x window. */
    public void setVisibleXRangeMaximum(float maximum) {
        visibleXRangeMaximum = maximum;
        invalidate();
    }

    /** Moves the visible window so it ends at x. */
    public void moveWindowEndTo(float x) {
        windowStart = x - visibleXRangeMaximum;
        invalidate();
    }

    /** The visible window keeps inside the data, as wide as allowed. */
    private float visibleWidth() {
        return Math.min(visibleXRangeMaximum, data.mXMax - data.mXMin);
    }

    /** The lowest x in the visible window: where the window was moved to, kept inside the data. */
    public float getLowestVisibleX() {
        return Math.max(data.mXMin, Math.min(windowStart, data.mXMax - visibleWidth()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.mChartWidth = w;
        mViewPortHandler.mChartHeight = h;
        if (w > 0 && h > 0) {
            for (Runnable job : mJobs) {
                job.run();
            }
            mJobs.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ILineDataSet set = data == null ? null : (ILineDataSet) data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() < 2) {
            return;
        }
        float width = visibleWidth();
        if (width <= 0f) {
            return;
        }
        float start = getLowestVisibleX();
        boolean left = set.getAxisDependency() == YAxis.AxisDependency.LEFT;
        YAxis axis = left ? axisLeft : axisRight;
        float yMin = axis.mCustomAxisMin
                ? axis.mAxisMinimum : (left ? data.mLeftAxisMin : data.mRightAxisMin);
        float yMax = left ? data.mLeftAxisMax : data.mRightAxisMax;
        mLeftAxisTransformer.setWindow(start, width, yMin, yMax > yMin ? yMax - yMin : 1f);

        path.reset();
        boolean first = true;
        for (int n = 0; n < set.getEntryCount(); n++) {
            Entry entry = set.getEntryForIndex(n);
            if (entry.getX() < start || entry.getX() > start + width) {
                continue;
            }
            float x = mLeftAxisTransformer.pixelX(entry.getX());
            float y = mLeftAxisTransformer.pixelY(entry.getY());
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(path, linePaint);
    }
}
