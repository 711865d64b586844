// Stand-in for the Facebook Audience Network SDK entry point.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Starts the SDK: no ad service is reachable, so there is nothing to start. */
    public static void initialize(Context context) {
    }
}
