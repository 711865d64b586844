/*
 * Robolectric tests of GraphScreen. A magnetic reading must show as a microtesla text, a gauge
 * value and alerts, while a background sampler adds the latest value to the memGraph chart. Back
 * is tested with a loaded interstitial, with none and with one that fails to show, and destroy
 * must end the sampler thread.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;

import com.ValteRix.metaldetectorfindmetal.ui.GraphScreen;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class GraphScreenTest extends AppTestBase {

    /**
     * The first data set holds the sampled points; it can be null before any point is added, which
     * the polling loop allows for.
     */
    private static IDataSet points(GraphScreen screen) {
        return screen.memGraph.getData().getDataSetByIndex(0);
    }

    @Test
    public void readingShowsAsTextAndGaugeAndTheChartGainsIt() throws InterruptedException {
        Sensor sensor = addMagneticSensor();
        mediaPlayerAvailable();
        GraphScreen screen = open(GraphScreen.class);
        screen.vibrateOnLayout.performClick();
        screen.soundOnLayout.performClick();

        // sqrt(30² + 40² + 0.5²) ≈ 50.002 shows as 50uT, and the gauge gets that value divided by
        // 20, about 2.5.
        reading(sensor, 30f, 40f, 0.5f);
        assertEquals("50uT", screen.actualValueText.getText().toString());
        assertEquals(50f / 20, screen.speedometer.getSpeed(), 0.01f);
        assertTrue(vibrated());
        assertTrue(plays(screen.beepPlayer, R.raw.beep));
        assertEquals("Found Metal & Stud Around You.", screen.resultText.getText().toString());

        // The sampler posts a point with the latest value every 40 ms.
        IDataSet set = points(screen);
        // Polls up to 50 times, 40 ms apart, about 2 s in all, because the sampler runs on its own
        // thread and posts to the main looper; idle runs each posted point.
        for (int wait = 0; wait < 50 && (set == null || set.getEntryForIndex(set.getEntryCount() - 1).getY() < 50f); wait++) {
            Thread.sleep(40);
            idle();
            set = points(screen);
        }
        assertEquals(50f, set.getEntryForIndex(set.getEntryCount() - 1).getY(), 0.01f);
        // Each point's x is its index, so the newest lies at count minus one.
        assertEquals(set.getEntryCount() - 1, set.getEntryForIndex(set.getEntryCount() - 1).getX(), 0f);
    }

    @Test
    public void chartScrollsSoItsWindowEndsAtTheNewestPoint() {
        GraphScreen screen = open(GraphScreen.class);
        for (int i = 0; i < 130; i++) {
            // Adds 130 points directly, more than the 120 that fit in view.
            screen.addSensorEntry();
        }
        idle();
        // 120 points are visible, ending at the newest.
        assertEquals(points(screen).getEntryCount() - 1 - 120, screen.memGraph.getLowestVisibleX(), 0f);
    }

    @Test
    public void backShowsALoadedInterstitialThenClosesAndReloads() {
        MobileAds.fill = true;
        GraphScreen screen = open(GraphScreen.class);
        assertBackShowsTheAdThenCloses(screen, () -> screen.googleInterstitialAd);
    }

    @Test
    public void backWithoutAnAdClosesAtOnce() {
        GraphScreen screen = open(GraphScreen.class);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backClosesWhenTheInterstitialFailsToShow() {
        GraphScreen screen = open(GraphScreen.class);
        assertBackClosesWhenTheAdFailsToShow(screen, ad -> screen.googleInterstitialAd = ad);
    }

    @Test
    public void closingTheScreenStopsTheSampler() throws InterruptedException {
        ActivityController<GraphScreen> controller = controller(GraphScreen.class);
        GraphScreen screen = controller.get();
        controller.pause().stop().destroy();
        // Joining with a 1 s limit gives the thread time to notice the stop before its liveness is
        // checked.
        screen.sampleThread.join(1000);
        assertFalse(screen.sampleThread.isAlive());
    }
}
