// Stand-in for the Google Mobile Ads SDK app-open load listener (internal).
package app.pipeline;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ah {
    public final AppOpenAd.AppOpenAdLoadCallback a;
    public final String b;

    public ah(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.a = callback;
        this.b = adUnitId;
    }
}
