// Stand-in for the Google Mobile Ads SDK ad size (internal).
package app.pipeline;

public class sm {
    /** The app-open size. */
    public static sm b() {
        return new sm();
    }
}
