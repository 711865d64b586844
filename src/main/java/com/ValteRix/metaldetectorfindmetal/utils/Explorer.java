/*
 * At app start, creates the self-registering app open ad manager and initializes Facebook Audience
 * Network ads.
 */
package com.ValteRix.metaldetectorfindmetal.utils;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class Explorer extends Application {
    @Override
    public void onCreate() {
        super.onCreate();


        new AppOpenManager(this);
        AudienceNetworkAds.initialize(this);

    }
}
