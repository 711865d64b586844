// Stand-in for the Google Mobile Ads SDK app-open ad.
package f.e.b.a.a.u;

import f.e.b.a.a.l;

public abstract class a {
    /** The app-open load callback. */
    public abstract static class a_2 {
        /** An app-open ad arrived; ad is an a. */
        public void b(Object ad) {
        }

        /** The load failed. */
        public void a(l error) {
        }
    }
}
