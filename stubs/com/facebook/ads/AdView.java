// Stand-in for the Facebook Audience Network SDK banner view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty view as high as its size; no ad ever fills it. */
public class AdView extends View {
    private final int heightPx;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        heightPx = Math.round(size.height * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(heightPx, heightSpec));
    }

    /** No ad service is reachable and no listener is set, so nothing arrives. */
    public void loadAd() {
    }

    /** Nothing is held. */
    public void destroy() {
    }
}
