// Stand-in for the Google Mobile Ads SDK app-open orientation (internal).
package app.pipeline;

public class an {
    public final int a;

    public an(int orientation) {
        this.a = orientation;
    }
}
