// Stand-in for AwesomeSpeedometer (SpeedView): a dial drawn as one arc whose sweep follows speed / max.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Draws only one cyan stroked arc, its sweep 270 degrees times the clamped speed fraction, unlike
 * the library's dial, which also draws ticks and speed text.
 */
public class AwesomeSpeedometer extends Gauge {
    private static final float START_ANGLE = 135f;
    private static final float FULL_SWEEP = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public AwesomeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.CYAN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        arcPaint.setStrokeWidth(stroke);
        arcBounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(arcBounds, START_ANGLE, FULL_SWEEP * fraction(), false, arcPaint);
    }
}
