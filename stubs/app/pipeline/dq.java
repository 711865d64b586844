// Stand-in for the Google Mobile Ads SDK request builder (internal).
package app.pipeline;

import java.util.ArrayList;
import java.util.List;

public class dq {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
