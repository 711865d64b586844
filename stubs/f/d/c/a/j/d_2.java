// Stand-in for OnChartValueSelectedListener (MPAndroidChart): the chart's selection listener, with no call the app uses.
package f.d.c.a.j;

public interface d_2 {
}
