// Stand-in for LifecycleOwner (androidx.lifecycle): whatever owns a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
}
