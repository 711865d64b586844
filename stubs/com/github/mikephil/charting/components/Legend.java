// Stand-in for Legend (MPAndroidChart): the chart's legend settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {

    public enum LegendForm {
        LINE
    }

    public LegendForm mShape = LegendForm.LINE;
    public int mTextColor = Color.BLACK;
}
