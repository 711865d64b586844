// Stand-in for LifecycleObserver (androidx.lifecycle): a marker for lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
