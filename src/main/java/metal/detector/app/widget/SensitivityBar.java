/*
 * Wraps a view that must be a SeekBar; the constructor's cast throws otherwise.
 */
package metal.detector.app.widget;

import android.view.View;
import android.widget.SeekBar;

/**
 * The meter's sensitivity control.
 */
public class SensitivityBar {
    public SeekBar seekBar;

    public SensitivityBar(View view) {
        seekBar = (SeekBar) view;
    }
}
