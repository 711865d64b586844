// Stand-in for the Google Mobile Ads SDK initialization status.
package f.e.b.a.a.y;

public class b {
}
