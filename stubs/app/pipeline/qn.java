// Stand-in for the Google Mobile Ads SDK client holder (internal).
package app.pipeline;

public class qn {
    public static final qn f = new qn();

    public final on b = new on();
}
