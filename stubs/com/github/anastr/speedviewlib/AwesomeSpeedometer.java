// Stand-in for AwesomeSpeedometer (SpeedView): a dial drawn as one arc whose sweep follows speed / max.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class AwesomeSpeedometer extends View {
    private static final float START_ANGLE = 135f;
    private static final float FULL_SWEEP = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float speed;
    private float maxSpeed = 100f;

    public AwesomeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.CYAN);
    }

    public void setSpeedAt(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** This stand-in draws no unit text, so the size has nothing to apply to. */
    public void setUnitTextSize(float size) {
    }

    /** This stand-in draws no speed text, so the size has nothing to apply to. */
    public void setSpeedTextSize(float size) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float fraction = Math.max(0f, Math.min(1f, speed / maxSpeed));
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        arcPaint.setStrokeWidth(stroke);
        arcBounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        canvas.drawArc(arcBounds, START_ANGLE, FULL_SWEEP * fraction, false, arcPaint);
    }
}
