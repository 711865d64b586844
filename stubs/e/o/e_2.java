// Stand-in for Lifecycle (androidx.lifecycle): holds the observers and hands events to them through their generated adapters.
package e.o;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public enum a {
        ON_START
    }

    private final List<d_2> adapters = new ArrayList<>();

    /** Adds an observer; its generated adapter is the class named "<observer's class>_LifecycleAdapter". */
    public void a(h_2 observer) {
        Class<?> observerClass = observer.getClass();
        String adapterName = observerClass.getName() + "_LifecycleAdapter";
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, observerClass.getClassLoader());
            adapters.add((d_2) adapterClass.getConstructor(observerClass).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter " + adapterName, e);
        }
    }

    /** Hands the event to every observer, each with a fresh call log. */
    void dispatch(i owner, a event) {
        for (d_2 adapter : new ArrayList<>(adapters)) {
            adapter.a(owner, event, false, new n());
        }
    }
}
