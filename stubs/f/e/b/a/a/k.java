// Stand-in for the Google Mobile Ads SDK full-screen content callback.
package f.e.b.a.a;

public abstract class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
