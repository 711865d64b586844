// Stand-in for LottieAnimationView (Lottie): an ImageView whose animation is its placeholder image.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private float speed = 1f;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays: no animation is rendered, so it shows its placeholder image. */
    public void playAnimation() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
