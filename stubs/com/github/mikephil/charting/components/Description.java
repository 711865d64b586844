// Stand-in for Description (MPAndroidChart): the chart's description text settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Description {
    public boolean mEnabled = true;
    public String text = "";
    public int mTextColor = Color.BLACK;
}
