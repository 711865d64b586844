// Stand-in for the Google Mobile Ads SDK interstitial load callback.
package f.e.b.a.a.a0;

import f.e.b.a.a.l;

public abstract class b {
    /** An interstitial arrived; ad is an a0.a. */
    public void b(Object ad) {
    }

    /** The load failed. */
    public void a(l error) {
    }
}
