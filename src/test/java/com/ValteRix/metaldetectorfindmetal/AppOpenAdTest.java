/*
 * Robolectric tests of the app-open ad. The AppOpenManager is found among the application's
 * registered activity lifecycle callbacks, an InfoScreen is started, and a pause-stop-restart
 * cycle brings the app back to the foreground so the manager can show, replace or skip its ad.
 * MobileAds.fill decides whether a load yields an ad.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ValteRix.metaldetectorfindmetal.ui.InfoScreen;
import com.ValteRix.metaldetectorfindmetal.utils.AppOpenContentCallback;
import com.ValteRix.metaldetectorfindmetal.utils.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

import app.pipeline.bh;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

public class AppOpenAdTest extends AppTestBase {

    /** The manager that Explorer made; it registered itself for activity callbacks. */
    private static AppOpenManager manager() {
        // Reads the Application's private callback list by reflection; findFirst().get() throws if
        // no AppOpenManager registered, which fails the test.
        List<?> callbacks = ReflectionHelpers.getField(app(), "mActivityLifecycleCallbacks");
        return (AppOpenManager) callbacks.stream().filter(c -> c instanceof AppOpenManager).findFirst().get();
    }

    @Test
    public void loadsOnTheFirstForegroundAndShowsOnTheNext() {
        MobileAds.fill = true;
        ActivityController<InfoScreen> screen = controller(InfoScreen.class);
        AppOpenManager manager = manager();
        bh loaded = (bh) manager.appOpenAd;
        assertNotNull(loaded);

        // Leaving and re-entering the screen is the foreground event on which the loaded ad is
        // shown.
        screen.pause().stop().restart();
        assertTrue(loaded.b.c instanceof AppOpenContentCallback);
        idle();
        // Shown and dismissed: the next ad is loaded.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void anAdFourHoursOldIsReplacedNotShown() {
        MobileAds.fill = true;
        ActivityController<InfoScreen> screen = controller(InfoScreen.class);
        AppOpenManager manager = manager();
        bh loaded = (bh) manager.appOpenAd;
        // Backdates the load time by four hours, so the ad counts as too old and is replaced
        // instead of shown.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600000L;

        screen.pause().stop().restart();
        idle();
        assertNull(loaded.b.c);
        assertNotSame(loaded, manager.appOpenAd);
    }

    @Test
    public void noFillLeavesNothingToShow() {
        ActivityController<InfoScreen> screen = controller(InfoScreen.class);
        // Without fill, even the first load leaves no ad.
        assertNull(manager().appOpenAd);
        screen.pause().stop().restart();
        idle();
        assertNull(manager().appOpenAd);
    }
}
