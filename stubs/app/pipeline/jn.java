// Stand-in for the Google Mobile Ads SDK ad manager factory (internal).
package app.pipeline;

import android.content.Context;

public class jn {
    private final String adUnitId;

    public jn(on clientApi, Context context, sm size, String adUnitId, h20 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Makes the ad manager for this ad unit. */
    public Object d(Context context, boolean unused) {
        return new lo(adUnitId);
    }
}
