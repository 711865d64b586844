// Stand-in for ProgressiveGauge (SpeedView): a gauge drawn as one bar whose length follows speed / max.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class ProgressiveGauge extends Gauge {
    private final Paint barPaint = new Paint();

    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.CYAN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * fraction(), getHeight(), barPaint);
    }
}
