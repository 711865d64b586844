// Stand-in for the Google Play services precondition checks.
package f.e.b.a.b.j;

public class j {
    /** Returns ref, or throws NullPointerException with the message when it is null. */
    public static <T> T f(T ref, String message) {
        if (ref == null) {
            throw new NullPointerException(message);
        }
        return ref;
    }
}
