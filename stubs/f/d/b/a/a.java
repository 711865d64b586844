// Stand-in for DigitSpeedView's speed-change listener (DigitSpeedView).
package f.d.b.a;

import com.github.capur16.digitspeedviewlib.DigitSpeedView;

public interface a {
    void a(DigitSpeedView view, boolean speedUp);
}
