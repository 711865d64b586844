package metal.detector.app.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The meter's row of level bars: the children of the measure layout, in order.
 */
public class MeasureBars {
    public List<View> bars = new ArrayList<>();

    public MeasureBars(View measure) {
        ViewGroup group = (ViewGroup) measure;
        for (int i = 0; i < group.getChildCount(); i++) {
            bars.add(group.getChildAt(i));
        }
    }
}
