// Stand-in for DigitSpeedView (DigitSpeedView): a digit meter whose child text shows the speed.
package com.github.capur16.digitspeedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DigitSpeedView extends FrameLayout {
    /** The last speed shown. */
    public int speed;
    /** Shows the speed. */
    public TextView speedTextView;
    /** Told when the speed changes; may stay null. */
    public OnSpeedChangeListener onSpeedChangeListener;

    public DigitSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        speedTextView = new TextView(context);
        speedTextView.setGravity(Gravity.CENTER);
        speedTextView.setText("0");
        addView(speedTextView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
