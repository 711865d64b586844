// Stand-in for ProcessLifecycleOwner (androidx.lifecycle): the app's lifecycle, started while any activity is started.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public static ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final Lifecycle mRegistry = new Lifecycle();

    private int startedCount;

    /** An activity has started; the first one of the app moves it to ON_START. */
    public void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            mRegistry.dispatch(this, Lifecycle.Event.ON_START);
        }
    }

    /** An activity has stopped. */
    public void activityStopped() {
        if (startedCount > 0) {
            startedCount--;
        }
    }
}
