package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

/** Drives the app under Robolectric: the phone's sensor, vibrator and media player are shadows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void resetAppState() {
        // Robolectric keeps static fields between tests; each test's app starts a fresh lifecycle.
        androidx.lifecycle.ProcessLifecycleOwner.sInstance = new androidx.lifecycle.ProcessLifecycleOwner();
        MobileAds.fill = false;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SensorManager sensors() {
        return (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
    }

    static Sensor addMagneticSensor() {
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors()).addSensor(sensor);
        return sensor;
    }

    /** Sends a magnetic-field reading to the listeners registered for it. */
    static void reading(Sensor sensor, float x, float y, float z) {
        shadowOf(sensors()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).build(), sensor);
    }

    /** The phone's media player: lets MediaPlayer.create make players. */
    static void mediaPlayerAvailable() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Whether the phone vibrated for 100 ms just now; lets the vibration end before answering. */
    static boolean vibrated() {
        ShadowVibrator vibrator =
                shadowOf((Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE));
        boolean vibrating = vibrator.isVibrating() && vibrator.getMilliseconds() == 100;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return vibrating;
    }

    /** Whether the player plays the given sound. */
    static boolean plays(MediaPlayer player, int rawId) {
        return player != null
                && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED
                && shadowOf(player).getDataSource().equals(DataSource.toDataSource(
                        "android.resource://" + app().getPackageName() + "/" + rawId));
    }

    /** The toggle pair shows "on" selected: white text on it, black on "off". */
    static boolean showsOn(TextView onText, TextView offText) {
        return onText.getCurrentTextColor() == Color.WHITE && offText.getCurrentTextColor() == Color.BLACK;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type) {
        return controller(type).get();
    }

    static <T extends Activity> ActivityController<T> controller(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        idle();
        return controller;
    }

    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The texts that show in the view and its descendants, a line each. */
    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** With an interstitial loaded, back shows it, then closes the screen and loads the next one. */
    static void assertBackShowsTheAdThenCloses(Activity screen, Supplier<Object> ad) {
        Object shown = ad.get();
        assertNotNull(shown);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        idle();
        assertTrue(screen.isFinishing());
        assertNotNull(ad.get());
        assertNotSame(shown, ad.get());
    }

    /**
     * An interstitial that fails to show: its callback hears onAdFailedToShowFullScreenContent(error)
     * on the main looper.
     */
    static InterstitialAd adThatFailsToShow() {
        return new InterstitialAd("fails to show") {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToShowFullScreenContent(new AdError(0, "Show failed.")));
            }
        };
    }

    /** With an interstitial that fails to show, back still closes the screen. */
    static void assertBackClosesWhenTheAdFailsToShow(Activity screen, Consumer<InterstitialAd> hold) {
        hold.accept(adThatFailsToShow());
        screen.onBackPressed();
        idle();
        assertTrue(screen.isFinishing());
    }

    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }
}
