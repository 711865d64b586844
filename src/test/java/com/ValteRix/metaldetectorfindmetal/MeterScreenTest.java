/*
 * Drives the meter screen with a fake magnetic sensor and checks that readings reach the text,
 * dial, bars, vibration and beep only while the hold button is down. A reading's magnitude is the
 * length of its x, y, z vector, so (30, 40, 0) shows as 50. Releasing or cancelling the hold
 * zeroes the display and drops later readings. Destroying the screen unregisters it from the
 * sensor service.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.view.MotionEvent;

import com.ValteRix.metaldetectorfindmetal.ui.MeterScreen;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MeterScreenTest extends AppTestBase {

    /**
     * Counts the selected bars and also requires them to form an unbroken run from index 0,
     * because the n-th selected bar found must sit at index n. With bars 0 and 1 lit the count is
     * 2, while bars 0 and 2 lit fails at index 2 with only one counted.
     */
    private static int litBars(MeterScreen screen) {
        int lit = 0;
        for (int i = 0; i < screen.measureBars.bars.size(); i++) {
            if (screen.measureBars.bars.get(i).isSelected()) {
                assertEquals("bars light from the first up", i, lit);
                lit++;
            }
        }
        return lit;
    }

    @Test
    public void readingsShowOnlyWhileHoldIsPressed() {
        Sensor sensor = addMagneticSensor();
        mediaPlayerAvailable();
        MeterScreen screen = open(MeterScreen.class);
        // Both outputs are switched on first so the vibration and beep checks below have something
        // to detect.
        screen.vibrateOnLayout.performClick();
        screen.soundOnLayout.performClick();
        assertEquals(24, screen.measureBars.bars.size());

        // Sent before the hold is pressed, so the text must stay at 0.
        reading(sensor, 60f, 0f, 0f);
        assertEquals("0", screen.magnitudeText.getText().toString());
        assertFalse(vibrated());

        touch(screen.holdButton, MotionEvent.ACTION_DOWN);
        // sqrt(30² + 40²) = 50, which at the default sensitivity lights only the first bar.
        reading(sensor, 30f, 40f, 0f);
        assertEquals("50", screen.magnitudeText.getText().toString());
        assertEquals(50f, screen.speedometer.getSpeed(), 0.001f);
        assertEquals(1, litBars(screen));
        assertTrue(vibrated());
        assertTrue(plays(screen.beepPlayer, R.raw.sounddd));

        touch(screen.holdButton, MotionEvent.ACTION_UP);
        assertEquals("0", screen.magnitudeText.getText().toString());
        assertEquals(0f, screen.speedometer.getSpeed(), 0f);
        reading(sensor, 70f, 0f, 0f);
        assertEquals("0", screen.magnitudeText.getText().toString());
    }

    @Test
    public void aCancelledHoldStopsReadingsAndClosingTheScreenStopsTheSensor() {
        Sensor sensor = addMagneticSensor();
        ActivityController<MeterScreen> controller = controller(MeterScreen.class);
        MeterScreen screen = controller.get();
        touch(screen.holdButton, MotionEvent.ACTION_DOWN);
        reading(sensor, 30f, 40f, 0f);
        // A cancel ends the hold just as a release does.
        touch(screen.holdButton, MotionEvent.ACTION_CANCEL);
        assertEquals("0", screen.magnitudeText.getText().toString());
        reading(sensor, 70f, 0f, 0f);
        assertEquals("0", screen.magnitudeText.getText().toString());

        // The hold is left down, so the check below shows the listener is removed on destroy even
        // while readings are being taken.
        touch(screen.holdButton, MotionEvent.ACTION_DOWN);
        controller.pause().stop().destroy();
        assertFalse(shadowOf(sensors()).hasListener(screen));
    }

    @Test
    public void sensitivityScalesTheBarsWithinTheClamp() {
        Sensor sensor = addMagneticSensor();
        MeterScreen screen = open(MeterScreen.class);
        // The hold stays down for all three sensitivity settings, since readings are dropped
        // without it.
        touch(screen.holdButton, MotionEvent.ACTION_DOWN);

        // 50 x (30 + 20) x 0.02 = 50, less 20 is 30: bars 0 to 10 lit.
        screen.sensitivitySeekBar.seekBar.setProgress(30);
        reading(sensor, 50f, 0f, 0f);
        assertEquals(11, litBars(screen));
        // 50 x 100 x 0.02 = 100, clamped to 90, less 20 is 70: all 24 lit.
        screen.sensitivitySeekBar.seekBar.setProgress(80);
        reading(sensor, 50f, 0f, 0f);
        assertEquals(24, litBars(screen));
        // 10 x 0.4 = 4, clamped to 20: only the first bar.
        screen.sensitivitySeekBar.seekBar.setProgress(0);
        reading(sensor, 10f, 0f, 0f);
        assertEquals(1, litBars(screen));
        // The text and dial keep the unscaled reading.
        assertEquals("10", screen.magnitudeText.getText().toString());
    }

    @Test
    public void backWithoutAnAdClosesAtOnce() {
        MeterScreen screen = open(MeterScreen.class);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backShowsALoadedInterstitialThenClosesAndReloads() {
        MobileAds.fill = true;
        MeterScreen screen = open(MeterScreen.class);
        // The field is passed as a supplier so the helper reads whatever ad the screen holds when
        // it checks, not its value at this line.
        assertBackShowsTheAdThenCloses(screen, () -> screen.interstitialAd);
    }

    @Test
    public void backClosesWhenTheInterstitialFailsToShow() {
        MeterScreen screen = open(MeterScreen.class);
        // The setter lets the helper put an ad of its choosing into the screen's field.
        assertBackClosesWhenTheAdFailsToShow(screen, ad -> screen.interstitialAd = ad);
    }

    @Test
    public void storedOrientationAppliesOnStart() {
        MeterScreen screen = open(MeterScreen.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        // commit writes the flag at once, so the screen opened next reads landscape.
        app.metal.detector.util.SettingsStore.orientStore.edit().putBoolean("orient", true).commit();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, open(MeterScreen.class).getRequestedOrientation());
    }
}
