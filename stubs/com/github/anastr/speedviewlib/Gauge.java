// Stand-in for Gauge (SpeedView): what both gauges share, a speed shown against a maximum.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class Gauge extends View {
    private float speed;
    private float maxSpeed = 100f;

    public Gauge(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** The share of the maximum that the speed fills, from 0 to 1. */
    protected float fraction() {
        return Math.max(0f, Math.min(1f, speed / maxSpeed));
    }
}
