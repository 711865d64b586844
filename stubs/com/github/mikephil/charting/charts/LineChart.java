// Stand-in for LineChart (MPAndroidChart): draws the visible entries of its first data set as one plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import f.d.c.a.d.c;
import f.d.c.a.d.e_2;
import f.d.c.a.d.i;
import f.d.c.a.e.f_2;
import f.d.c.a.m.g;
import f.d.c.a.m.j;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    /** The drawing area; its size is set once the chart is laid out. */
    public final j v = new j();
    /** Maps values to pixels for the drawn line. */
    public final g g0 = new g(v);
    /** Jobs waiting for the chart to get a size. */
    public final List<Runnable> G = new ArrayList<>();
    private final c description = new c();
    private final e_2 legend = new e_2();
    private final f.d.c.a.d.h_2 xAxis = new f.d.c.a.d.h_2();
    private final i axisLeft = new i();
    private final i axisRight = new i();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private f_2 data;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float windowStart;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** This stand-in takes no touches, so no value is ever selected. */
    public void setOnChartValueSelectedListener(f.d.c.a.j.d_2 listener) {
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

    public c getDescription() {
        return description;
    }

    public e_2 getLegend() {
        return legend;
    }

    public f.d.c.a.d.h_2 getXAxis() {
        return xAxis;
    }

    public i getAxisLeft() {
        return axisLeft;
    }

    public i getAxisRight() {
        return axisRight;
    }

    public void setData(f_2 data) {
        this.data = data;
        invalidate();
    }

    public f_2 getData() {
        return data;
    }

    /** The data changed: redraw. */
    public void k() {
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
        return Math.min(visibleXRangeMaximum, data.c - data.d);
    }

    /** The lowest x in the visible window: where the window was moved to, kept inside the data. */
    public float getLowestVisibleX() {
        return Math.max(data.d, Math.min(windowStart, data.c - visibleWidth()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        v.c = w;
        v.d = h;
        if (w > 0 && h > 0) {
            for (Runnable job : G) {
                job.run();
            }
            G.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        f.d.c.a.h.b.e_2 set = data == null ? null : (f.d.c.a.h.b.e_2) data.c(0);
        if (set == null || set.W() < 2) {
            return;
        }
        float width = visibleWidth();
        if (width <= 0f) {
            return;
        }
        float start = getLowestVisibleX();
        boolean left = set.T() == i.a.LEFT;
        i axis = left ? axisLeft : axisRight;
        float yMin = axis.E ? axis.H : (left ? data.f_4 : data.h);
        float yMax = left ? data.e : data.g;
        g0.setWindow(start, width, yMin, yMax > yMin ? yMax - yMin : 1f);

        path.reset();
        boolean first = true;
        for (int n = 0; n < set.W(); n++) {
            f.d.c.a.e.h_2 entry = set.entryAt(n);
            if (entry.b() < start || entry.b() > start + width) {
                continue;
            }
            float x = g0.pixelX(entry.b());
            float y = g0.pixelY(entry.a());
            if (first) {
                path.moveTo(x, y);
                first = false;
            } else {
                path.lineTo(x, y);
            }
        }
        linePaint.setColor(set.lineColor());
        linePaint.setStrokeWidth(set.lineWidth());
        canvas.drawPath(path, linePaint);
    }
}
