// Stand-in for LifecycleObserver (androidx.lifecycle): a marker for lifecycle observers.
package e.o;

public interface h_2 {
}
