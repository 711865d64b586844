// Stand-in for XAxis (MPAndroidChart): the chart's x axis settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis {
    public int mTextColor = Color.BLACK;
    public boolean mDrawGridLines = true;
    public boolean mAvoidFirstLastClipping;
    public boolean mEnabled = true;
}
