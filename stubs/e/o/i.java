// Stand-in for LifecycleOwner (androidx.lifecycle): whatever owns a lifecycle.
package e.o;

public interface i {
}
