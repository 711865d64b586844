// Stand-in for ProcessLifecycleOwner (androidx.lifecycle): the app's lifecycle, started while any activity is started.
package e.o;

public class r implements i {
    public static r k = new r();

    public final e_2 h = new e_2();

    private int startedCount;

    /** An activity has started; the first one of the app moves it to ON_START. */
    public void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            h.dispatch(this, e_2.a.ON_START);
        }
    }

    /** An activity has stopped. */
    public void activityStopped() {
        if (startedCount > 0) {
            startedCount--;
        }
    }
}
