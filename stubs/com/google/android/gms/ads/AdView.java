// Stand-in for the Google Mobile Ads SDK banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner. No ad service is reachable, so the failure arrives later on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read now: callers may set it after calling this.
                if (!destroyed && listener != null) {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    /** Destroys the banner; a pending load answer is dropped. */
    public void destroy() {
        destroyed = true;
    }

    /** Pause: no ad is shown, so there is nothing to stop. */
    public void pause() {
    }

    /** Resume: no ad is shown, so there is nothing to restart. */
    public void resume() {
    }
}
