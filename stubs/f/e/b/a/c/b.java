// Stand-in for the Google Play services object wrapper.
package f.e.b.a.c;

public class b<T> {
    public final T a;

    public b(T object) {
        this.a = object;
    }
}
