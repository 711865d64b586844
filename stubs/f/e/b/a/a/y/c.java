// Stand-in for the Google Mobile Ads SDK initialization listener.
package f.e.b.a.a.y;

public interface c {
    void a(b status);
}
