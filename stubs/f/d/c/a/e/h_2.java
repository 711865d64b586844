// Stand-in for Entry (MPAndroidChart): one chart point.
package f.d.c.a.e;

public class h_2 {
    private final float x;
    private final float y;

    public h_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float a() {
        return y;
    }

    public float b() {
        return x;
    }
}
