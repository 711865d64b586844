// Stand-in for the Google Mobile Ads SDK ad listener.
package f.e.b.a.a;

public abstract class c {
    /** The ad was closed. */
    public void b() {
    }

    /** The ad failed to load. */
    public void c(l error) {
    }

    /** The ad was opened. */
    public void e() {
    }
}
