/*
 * Robolectric tests of DigitalScreen. Magnetic readings sent through the shadow sensor manager
 * must update the meter and axis texts and, by threshold, vibrate, play the sound and show the
 * found message. The sound and vibrate toggles are checked for their style and for surviving a
 * reopen, every MediaPlayer created must be released on destroy, and the stored orientation flag
 * must apply on restart.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.media.MediaPlayer;

import com.ValteRix.metaldetectorfindmetal.ui.DigitalScreen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class DigitalScreenTest extends AppTestBase {
    private static final String FOUND = "Found Metal & Stud Around You.";

    @Test
    public void readingShowsOnTheMeterAndAlertsWithVibrateAndSoundOn() {
        Sensor sensor = addMagneticSensor();
        mediaPlayerAvailable();
        DigitalScreen screen = open(DigitalScreen.class);
        screen.vibrateOnLayout.performClick();
        screen.soundOnLayout.performClick();

        // Field strength is the vector length: sqrt(30² + 0² + 40.06²) ≈ 50.05, which the meter
        // shows as 50 while z shows rounded to one decimal as 40.1.
        reading(sensor, 30f, 0f, 40.06f);

        assertEquals("50", screen.speedView.speedTextView.getText().toString());
        assertEquals("30", screen.xValueText.getText().toString());
        assertEquals("0", screen.yValueText.getText().toString());
        assertEquals("40.1", screen.zValueText.getText().toString());
        assertTrue(vibrated());
        assertTrue(plays(screen.mediaPlayer, R.raw.sounddd));
        assertEquals(FOUND, screen.resultText.getText().toString());
    }

    @Test
    public void vibrateTierStartsAtTheRangeAndSoundTierTenAbove() {
        Sensor sensor = addMagneticSensor();
        mediaPlayerAvailable();
        DigitalScreen screen = open(DigitalScreen.class);
        screen.vibrateOnLayout.performClick();

        // 39.9 is just under the vibrate tier and 49.9 just under the sound tier ten above it, so
        // only the second reading vibrates and shows the message, and neither plays.
        reading(sensor, 39.9f, 0f, 0f);
        assertFalse(vibrated());
        assertFalse(FOUND.equals(screen.resultText.getText().toString()));
        reading(sensor, 49.9f, 0f, 0f);
        assertTrue(vibrated());
        assertFalse(plays(screen.mediaPlayer, R.raw.sounddd));
        assertEquals(FOUND, screen.resultText.getText().toString());

        // With vibrate off, only the sound tier alerts, and by sound alone.
        screen.vibrateOffLayout.performClick();
        // 50 is the smallest value here that plays; 49.9 does nothing once vibrate is off, so the
        // vibrate tier never brings sound.
        screen.soundOnLayout.performClick();
        reading(sensor, 49.9f, 0f, 0f);
        assertFalse(vibrated());
        assertFalse(plays(screen.mediaPlayer, R.raw.sounddd));
        reading(sensor, 50f, 0f, 0f);
        assertFalse(vibrated());
        assertTrue(plays(screen.mediaPlayer, R.raw.sounddd));
    }

    @Test
    public void closingTheScreenReleasesEveryPlayerItMade() {
        mediaPlayerAvailable();
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener collects every player the screen builds during its lifecycle, not
        // only the one held in a field.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller(DigitalScreen.class).pause().stop().destroy();
        assertFalse(players.isEmpty());
        for (MediaPlayer player : players) {
            // END is the state a released player reaches in ShadowMediaPlayer.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void togglesRestyleAndStoreTheChoice() {
        DigitalScreen screen = open(DigitalScreen.class);
        // Both pairs start off; the checks after each reopen prove the choice is read back from
        // storage, not kept on the view.
        assertFalse(showsOn(screen.soundOnText, screen.soundOffText));
        assertFalse(showsOn(screen.vibrateOnText, screen.vibrateOffText));

        screen.soundOnLayout.performClick();
        screen.vibrateOnLayout.performClick();
        assertTrue(showsOn(screen.soundOnText, screen.soundOffText));
        assertTrue(showsOn(screen.vibrateOnText, screen.vibrateOffText));
        // A second DigitalScreen instance reads the stored choices, so its toggles show on without
        // any click.
        DigitalScreen reopened = open(DigitalScreen.class);
        assertTrue(showsOn(reopened.soundOnText, reopened.soundOffText));
        assertTrue(showsOn(reopened.vibrateOnText, reopened.vibrateOffText));

        reopened.soundOffLayout.performClick();
        reopened.vibrateOffLayout.performClick();
        assertFalse(showsOn(reopened.soundOnText, reopened.soundOffText));
        DigitalScreen third = open(DigitalScreen.class);
        assertFalse(showsOn(third.soundOnText, third.soundOffText));
        assertFalse(showsOn(third.vibrateOnText, third.vibrateOffText));
    }

    @Test
    public void storedOrientationAppliesOnStart() {
        ActivityController<DigitalScreen> controller = controller(DigitalScreen.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().getRequestedOrientation());

        // Writes straight into the orient store the screen opened; the same activity instance
        // turns landscape, so restart must read the flag again.
        app.metal.detector.util.SettingsStore.orientStore.edit().putBoolean("orient", true).commit();
        controller.pause().stop().restart();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, controller.get().getRequestedOrientation());
    }
}
