/*
 * Robolectric tests of MainDashboardScreen. Each tile and button is clicked, and the next intent
 * the shadow application recorded tells which screen or store page it opened. Find by sensor is
 * tested three ways: with no interstitial, with a loaded one that shows before the screen opens,
 * and with one that fails to show; the drawer, the options menu, the rate button and the exit
 * dialog are checked too.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.ValteRix.metaldetectorfindmetal.ui.DigitalScreen;
import com.ValteRix.metaldetectorfindmetal.ui.GraphScreen;
import com.ValteRix.metaldetectorfindmetal.ui.HowtoUseScreen;
import com.ValteRix.metaldetectorfindmetal.ui.MainDashboardScreen;
import com.ValteRix.metaldetectorfindmetal.ui.MeterScreen;
import com.ValteRix.metaldetectorfindmetal.ui.SettingScreen;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

public class DashboardTest extends AppTestBase {

    /**
     * nextStarted removes the recorded intent it returns, so each call checks only the tile just
     * clicked.
     */
    private static void assertOpens(View tile, Class<?> screen) {
        tile.performClick();
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * A store link must be a VIEW intent whose data is the market details URI for the given
     * package.
     */
    private static void assertStorePage(View view, String packageName) {
        view.performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    @Test
    public void tilesOpenTheirScreens() {
        // open idles the main looper after setup, so the state checked here is the one left after
        // any posted work.
        MainDashboardScreen dashboard = open(MainDashboardScreen.class);
        // No interstitial is loaded, so Find by sensor reloads both and opens at once.
        assertNull(dashboard.adMobInterstitial);
        assertOpens(dashboard.findBySensorLayout, DigitalScreen.class);
        assertOpens(dashboard.digitalMeterLayout, MeterScreen.class);
        assertOpens(dashboard.findByGraphLayout, GraphScreen.class);
        assertOpens(dashboard.aboutUsLayout, HowtoUseScreen.class);
        assertOpens(dashboard.settingButton, SettingScreen.class);
    }

    @Test
    public void findBySensorShowsALoadedInterstitialFirstThenOpensAndReloads() {
        MobileAds.fill = true;
        MainDashboardScreen dashboard = open(MainDashboardScreen.class);
        InterstitialAd shown = dashboard.adMobInterstitial;
        assertNotNull(shown);

        // The click only shows the ad: nothing is started until the looper runs the ad's
        // dismissal, after which DigitalScreen opens and a fresh interstitial has replaced the
        // shown one.
        dashboard.findBySensorLayout.performClick();
        assertNull(nextStarted());
        idle();
        assertEquals(DigitalScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertNotNull(dashboard.adMobInterstitial);
        assertNotSame(shown, dashboard.adMobInterstitial);
    }

    @Test
    public void findBySensorOpensItsScreenWhenTheInterstitialFailsToShow() {
        MainDashboardScreen dashboard = open(MainDashboardScreen.class);
        // Swaps in an ad whose show posts onAdFailedToShowFullScreenContent, so the failure path
        // runs during idle.
        dashboard.adMobInterstitial = adThatFailsToShow();
        dashboard.findBySensorLayout.performClick();
        idle();
        assertEquals(DigitalScreen.class.getName(), nextStarted().getComponent().getClassName());
        // The reload, with no fill here, drops the ad that failed.
        assertNull(dashboard.adMobInterstitial);
    }

    @Test
    public void menuButtonOpensAndClosesTheStartDrawer() {
        MainDashboardScreen dashboard = open(MainDashboardScreen.class);
        assertFalse(dashboard.drawerLayout.isDrawerOpen(dashboard.navigationView));
        dashboard.menuButton.performClick();
        assertTrue(dashboard.drawerLayout.isDrawerOpen(dashboard.navigationView));
        dashboard.menuButton.performClick();
        assertFalse(dashboard.drawerLayout.isDrawerOpen(dashboard.navigationView));

        // RoboMenu needs no real window; finding nav_home shows the expected menu resource was
        // inflated.
        Menu menu = new RoboMenu(dashboard);
        assertTrue(dashboard.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.nav_home));
    }

    @Test
    public void rateAndTheExitDialogOpenStorePagesAndNoThanksCloses() {
        MainDashboardScreen dashboard = open(MainDashboardScreen.class);
        assertStorePage(dashboard.rateAnimation, dashboard.getPackageName());

        // Back does not close the dashboard at first; it shows the exit dialog, whose four app
        // tiles and rate button each open a store page.
        dashboard.onBackPressed();
        assertTrue(dashboard.exitDialog.isShowing());
        assertFalse(dashboard.isFinishing());
        assertStorePage(dashboard.exitDialog.findViewById(R.id.app1), "com.example.bluetoothmicvoicerecorder");
        assertStorePage(dashboard.exitDialog.findViewById(R.id.app2), "com.example.wirelessmicvideorecorder");
        assertStorePage(dashboard.exitDialog.findViewById(R.id.app3), "com.example.bluetoothmicloudspeaker");
        assertStorePage(dashboard.exitDialog.findViewById(R.id.app4), "com.example.bluetoothsharefilesender");
        assertStorePage(dashboard.exitDialog.findViewById(R.id.rateus), dashboard.getPackageName());

        // The no-thanks button both dismisses the dialog and finishes the screen.
        dashboard.exitDialog.findViewById(R.id.nothnks).performClick();
        assertFalse(dashboard.exitDialog.isShowing());
        assertTrue(dashboard.isFinishing());
    }
}
