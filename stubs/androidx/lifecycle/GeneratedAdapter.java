// Stand-in for GeneratedAdapter (androidx.lifecycle): the generated class that passes events to one observer.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
