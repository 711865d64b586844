// Stand-in for the Google Mobile Ads SDK banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.e.b.a.a.c;
import f.e.b.a.a.f_2;
import f.e.b.a.a.g_2;
import f.e.b.a.a.l;

public class AdView extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private c listener;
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

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    /** Loads a banner. No ad service is reachable, so the failure arrives later on the main looper. */
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read now: callers may set it after calling this.
                if (!destroyed && listener != null) {
                    listener.c(l.noFill());
                }
            }
        });
    }

    /** Destroys the banner; a pending load answer is dropped. */
    public void a() {
        destroyed = true;
    }

    /** Pause: no ad is shown, so there is nothing to stop. */
    public void c() {
    }

    /** Resume: no ad is shown, so there is nothing to restart. */
    public void d() {
    }
}
