// Stand-in for ProgressiveGauge (SpeedView): a gauge drawn as one bar whose length follows speed / max.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressiveGauge extends View {
    private final Paint barPaint = new Paint();
    private float speed;
    private float maxSpeed = 100f;

    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.CYAN);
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
        canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), barPaint);
    }
}
