// Stand-in for ViewPortHandler (MPAndroidChart): the chart's drawing area, set once the chart is laid out.
package f.d.c.a.m;

public class j {
    /** Width in pixels. */
    public float c;
    /** Height in pixels. */
    public float d;
}
