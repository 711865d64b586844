// Stand-in for Lifecycle (androidx.lifecycle): holds the observers and hands events to them through their generated adapters.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {

    public enum Event {
        ON_START
    }

    private final List<GeneratedAdapter> adapters = new ArrayList<>();

    /** Adds an observer; its generated adapter is the class named "<observer's class>_LifecycleAdapter". */
    public void addObserver(LifecycleObserver observer) {
        Class<?> observerClass = observer.getClass();
        String adapterName = observerClass.getName() + "_LifecycleAdapter";
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, observerClass.getClassLoader());
            adapters.add((GeneratedAdapter) adapterClass.getConstructor(observerClass).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter " + adapterName, e);
        }
    }

    /** Hands the event to every observer, each with a fresh call log. */
    void dispatch(LifecycleOwner owner, Event event) {
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
            adapter.callMethods(owner, event, false, new MethodCallsLogger());
        }
    }
}
