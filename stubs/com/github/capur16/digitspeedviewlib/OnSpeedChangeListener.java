// Stand-in for DigitSpeedView's speed-change listener (DigitSpeedView).
package com.github.capur16.digitspeedviewlib;

public interface OnSpeedChangeListener {
    void onSpeedChange(DigitSpeedView view, boolean isSpeedUp);
}
