package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;

import com.ValteRix.metaldetectorfindmetal.ui.GraphScreen;
import com.google.android.gms.ads.MobileAds;

import f.d.c.a.h.b.d_2;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class GraphScreenTest extends AppTestBase {

    private static d_2 points(GraphScreen screen) {
        return screen.memGraph.getData().c(0);
    }

    @Test
    public void readingShowsAsTextAndGaugeAndTheChartGainsIt() throws InterruptedException {
        Sensor sensor = addMagneticSensor();
        mediaPlayerAvailable();
        GraphScreen screen = open(GraphScreen.class);
        screen.vibrateOnLayout.performClick();
        screen.soundOnLayout.performClick();

        reading(sensor, 30f, 40f, 0.5f);
        assertEquals("50uT", screen.actualValueText.getText().toString());
        assertEquals(50f / 20, screen.speedometer.getSpeed(), 0.01f);
        assertTrue(vibrated());
        assertTrue(plays(screen.beepPlayer, R.raw.beep));
        assertEquals("Found Metal & Stud Around You.", screen.resultText.getText().toString());

        // The sampler posts a point with the latest value every 40 ms.
        d_2 set = points(screen);
        for (int wait = 0; wait < 50 && (set == null || set.entryAt(set.W() - 1).a() < 50f); wait++) {
            Thread.sleep(40);
            idle();
            set = points(screen);
        }
        assertEquals(50f, set.entryAt(set.W() - 1).a(), 0.01f);
        assertEquals(set.W() - 1, set.entryAt(set.W() - 1).b(), 0f);
    }

    @Test
    public void chartScrollsSoItsWindowEndsAtTheNewestPoint() {
        GraphScreen screen = open(GraphScreen.class);
        for (int i = 0; i < 130; i++) {
            screen.addSensorEntry();
        }
        idle();
        // 120 points are visible, ending at the newest.
        assertEquals(points(screen).W() - 1 - 120, screen.memGraph.getLowestVisibleX(), 0f);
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
        screen.sampleThread.join(1000);
        assertFalse(screen.sampleThread.isAlive());
    }
}
