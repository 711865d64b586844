/*
 * Checks that the settings screen stores its range, orientation, vibration and sound choices and
 * that the digital reading screen acts on them. It also checks that changes made on the digital
 * screen appear in the settings screen when it starts again. The sensor-check animation and the
 * back paths, with and without an interstitial ad, are covered too.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.view.View;

import com.ValteRix.metaldetectorfindmetal.ui.DigitalScreen;
import com.ValteRix.metaldetectorfindmetal.ui.SettingScreen;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class SettingScreenTest extends AppTestBase {

    @Test
    public void rangePickerStoresTheRangeThatReadingScreensUse() {
        Sensor sensor = addMagneticSensor();
        SettingScreen settings = open(SettingScreen.class);
        // The picker spans 40 to 100 and starts at 40 when nothing is stored.
        assertEquals(40, settings.rangePicker.getMinValue());
        assertEquals(100, settings.rangePicker.getMaxValue());
        assertEquals(40, settings.rangePicker.getValue());
        assertEquals("40", settings.beepNumberText.getText().toString());

        // The change listener is called directly through the shadow, as if the user turned the
        // picker from 40 to 70.
        shadowOf(settings.rangePicker).getOnValueChangeListener().onValueChange(settings.rangePicker, 40, 70);
        assertEquals("70", settings.beepNumberText.getText().toString());
        // A new screen shows 70, so the value was stored and not only kept in the first screen.
        SettingScreen reopened = open(SettingScreen.class);
        assertEquals(70, reopened.rangePicker.getValue());
        assertEquals("70", reopened.beepNumberText.getText().toString());

        DigitalScreen digital = open(DigitalScreen.class);
        digital.vibrateOnLayout.performClick();
        // The stored range is the vibration threshold and it is inclusive: 69.9 stays silent and
        // 70 vibrates.
        reading(sensor, 69.9f, 0f, 0f);
        assertFalse(vibrated());
        reading(sensor, 70f, 0f, 0f);
        assertTrue(vibrated());
    }

    @Test
    public void switchAndBoxesStoreWhatOtherScreensReadAndReloadOnStart() {
        ActivityController<SettingScreen> controller = controller(SettingScreen.class);
        SettingScreen settings = controller.get();
        // Vibration starts unchecked when nothing is stored.
        assertFalse(settings.vibrateCheckBox.isChecked());
        settings.orientSwitch.setChecked(true);
        settings.vibrateCheckBox.setChecked(true);
        settings.soundCheckBox.setChecked(true);

        DigitalScreen digital = open(DigitalScreen.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, digital.getRequestedOrientation());
        assertTrue(showsOn(digital.vibrateOnText, digital.vibrateOffText));
        assertTrue(showsOn(digital.soundOnText, digital.soundOffText));

        // Turning both off here writes the stored values that the settings screen reads back
        // below.
        digital.vibrateOffLayout.performClick();
        digital.soundOffLayout.performClick();
        // pause, stop and restart run onStart again, which reloads the boxes from storage.
        // Orientation was not changed on the digital screen, so it stays on.
        controller.pause().stop().restart();
        assertFalse(settings.vibrateCheckBox.isChecked());
        assertFalse(settings.soundCheckBox.isChecked());
        assertTrue(settings.orientSwitch.isChecked());
    }

    @Test
    public void checkSensorShowsTheAnimation() {
        SettingScreen settings = open(SettingScreen.class);
        assertEquals(View.GONE, settings.animationView.getVisibility());
        settings.checkSensorButton.performClick();
        assertEquals(View.VISIBLE, settings.animationView.getVisibility());
    }

    @Test
    public void backButtonWithoutAnAdClosesAtOnce() {
        SettingScreen settings = open(SettingScreen.class);
        settings.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void backKeyShowsALoadedInterstitialThenClosesAndReloads() {
        MobileAds.fill = true;
        SettingScreen settings = open(SettingScreen.class);
        assertBackShowsTheAdThenCloses(settings, () -> settings.interstitialAd);
    }

    @Test
    public void backKeyClosesWhenTheInterstitialFailsToShow() {
        SettingScreen settings = open(SettingScreen.class);
        assertBackClosesWhenTheAdFailsToShow(settings, ad -> settings.interstitialAd = ad);
    }
}
