// Stand-in for DigitSpeedView (DigitSpeedView): a digit meter whose child text shows the speed.
package com.github.capur16.digitspeedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DigitSpeedView extends FrameLayout {
    /** The last speed shown. */
    public int f_4;
    /** Shows the speed. */
    public TextView k;
    /** Told when the speed changes; may stay null. */
    public f.d.b.a.a o;

    public DigitSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        k = new TextView(context);
        k.setGravity(Gravity.CENTER);
        k.setText("0");
        addView(k, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
