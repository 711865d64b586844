// Stand-in for the Google Mobile Ads SDK app-open load listener (internal).
package app.pipeline;

import f.e.b.a.a.u.a;

public class ah {
    public final a.a_2 a;
    public final String b;

    public ah(a.a_2 callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
