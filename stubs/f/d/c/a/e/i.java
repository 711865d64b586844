// Stand-in for LineData (MPAndroidChart): the data of a line chart.
package f.d.c.a.e;

public class i extends f_2 {
}
