// Stand-in for the Google Mobile Ads SDK request (internal).
package app.pipeline;

import java.util.ArrayList;
import java.util.List;

public class eq {
    public final List<String> testDevices;

    public eq(dq builder) {
        testDevices = new ArrayList<>(builder.d);
    }
}
