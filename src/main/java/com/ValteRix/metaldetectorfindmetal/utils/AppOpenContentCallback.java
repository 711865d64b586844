package com.ValteRix.metaldetectorfindmetal.utils;

import f.e.b.a.a.k;

/**
 * AppOpenManager's full-screen callback: marks the ad as showing, and once it is dismissed drops
 * it and loads the next one.
 */
public class AppOpenContentCallback extends k {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void b(f.e.b.a.a.a adError) {
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
