// Stand-in for ILineDataSet (MPAndroidChart): a data set drawn as a line.
package f.d.c.a.h.b;

public interface e_2 extends d_2 {
    int lineColor();

    float lineWidth();
}
