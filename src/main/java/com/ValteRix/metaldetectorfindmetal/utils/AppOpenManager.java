/*
 * Keeps a Google app open ad loaded and tries to show it whenever the app as a whole comes to the
 * foreground. The manager registers itself for activity callbacks, to track the current activity,
 * and for process lifecycle events. On each process ON_START it either shows a cached ad that is
 * less than four hours old on the current activity or starts a new load. A loaded ad is held in
 * appOpenAd and its load time in loadTime, which isAdAvailable uses to judge expiry.
 */
package com.ValteRix.metaldetectorfindmetal.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.ValteRix.metaldetectorfindmetal.R;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import app.pipeline.ah;
import app.pipeline.an;
import app.pipeline.bh;
import app.pipeline.dq;
import app.pipeline.eq;
import app.pipeline.h20;
import app.pipeline.jn;
import app.pipeline.lo;
import app.pipeline.on;
import app.pipeline.qn;
import app.pipeline.rm;
import app.pipeline.sm;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final Explorer application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set on each activity start or resume and cleared when any activity is destroyed; loadAd
     * reads the ad unit id through it, so an activity must be current when a load starts.
     */
    public Activity currentActivity;

    /**
     * Static and only read in this class; while true, onStart does not show an ad.
     */
    public static boolean isShowingAd = false;

    /**
     * Milliseconds since the epoch of the last successful load; 0 until an ad has loaded.
     */
    public long loadTime = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;

    }


    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any activity's destruction, even one that is not the current activity.
        currentActivity = null;

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public AppOpenManager(Explorer explorer) {
        application = explorer;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observing the process lifecycle makes onStart fire when the app as a whole returns to
        // the foreground, not once per activity.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    //Load the app open ad before showing to the user
    public void loadAd() {

        // No new load starts while a fresh ad is cached; an expired ad is replaced by the next
        // load.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }


                    // Failures are ignored, so appOpenAd keeps whatever ad it held before.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                };
        dq requestBuilder = new dq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        eq adRequest = new eq(requestBuilder);

        Explorer ctx = application;
        String adId = currentActivity.getResources().getString(R.string.adopen);
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        // Each check throws with its message if the value is null, before any remote call is made.
        Preconditions.checkNotNull(ctx, "Context cannot be null.");
        Preconditions.checkNotNull(adId, "adUnitId cannot be null.");
        h20 adapterCreator = new h20();
        rm requestConverter = rm.a;
        // Creates the ad manager through the client API and starts the load
        try {
            sm adSize = sm.b();
            on clientApi = qn.f.b;
            lo adManager = (lo) new jn(clientApi, ctx, adSize, adId, adapterCreator).d(ctx, false);
            an orientation = new an(1);
            if (adManager != null) {
                adManager.D2(orientation);
                adManager.J0(new ah(callback, adId));
                adManager.Y(requestConverter.a(ctx, adRequest));
            }
        } catch (RemoteException e) {
            // A remote failure is caught and reported, not rethrown, so appOpenAd stays as it was.
            f.a.a.b.a.W3("#007 Could not call remote method.", e);
        }

    }

    public boolean isAdAvailable() {

        if (appOpenAd != null) {
            Log.e("appopen", "appopen");
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // Strict four-hour limit: a difference of 14,400,000 ms, exactly four hours, already
            // returns false.
            return (dateDifference < numMilliSecondsPerHour * 4);


        } else {
            return false;
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        Log.e("appopen", "appopen");
        // Shows only when no ad is showing and a fresh one is cached; if an ad is already showing,
        // loadAd is called but returns at once while the cached ad is still fresh.
        if (!isShowingAd && isAdAvailable()) {
            // Sets the content callback and shows the ad on the current activity
            AppOpenContentCallback contentCallback = new AppOpenContentCallback(this);
            bh ad = (bh) appOpenAd;
            ad.b.c = contentCallback;
            Activity activity = currentActivity;
            try {
                // Shows on whichever activity last started or resumed.
                ad.a.C0(new ObjectWrapper<>(activity), ad.b);
            } catch (RemoteException e) {
                f.a.a.b.a.W3("#007 Could not call remote method.", e);
            }
        } else {
            loadAd();
        }
    }
}
