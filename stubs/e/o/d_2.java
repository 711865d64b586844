// Stand-in for GeneratedAdapter (androidx.lifecycle): the generated class that passes events to one observer.
package e.o;

public interface d_2 {
    void a(i owner, e_2.a event, boolean onAny, n logger);
}
