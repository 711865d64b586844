// Stand-in for the Google Mobile Ads SDK ad request.
package f.e.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    /** The request builder. */
    public static class a {
    }
}
