// Stand-in for ILineDataSet (MPAndroidChart): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
    int getColor();

    float getLineWidth();
}
