// Stand-in for the Google Mobile Ads SDK load error.
package f.e.b.a.a;

public class l extends a {
    public static final int NO_FILL = 3;

    public l(int code, String message) {
        super(code, message);
    }

    public static l noFill() {
        return new l(NO_FILL, "No fill.");
    }
}
