/*
 * Reads the device's magnetic field sensor and shows the field strength on a digital meter, along
 * with each axis value. It alerts by vibration and sound when the reading passes a stored
 * sensitivity. onCreate opens the settings stores, binds the views, prepares the alert player and
 * starts an adaptive AdMob banner; if that banner fails to load, a Facebook banner is shown
 * instead. onResume registers the sensor listener and onPause removes it. Every sensor event
 * rereads the sound, vibrate and range settings, so the toggle buttons take effect on the next
 * reading. onStart applies the stored screen orientation.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ValteRix.metaldetectorfindmetal.R;
import com.facebook.ads.AdSize;
import com.github.capur16.digitspeedviewlib.DigitSpeedView;
import com.github.capur16.digitspeedviewlib.OnSpeedChangeListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;
import app.metal.detector.util.SettingsStore;

import app.metal.detector.util.AppHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class DigitalScreen extends AppCompatActivity implements SensorEventListener {

    public TextView resultText, xValueText, yValueText, zValueText, soundOnText, soundOffText, vibrateOnText, vibrateOffText;

    public SensorManager sensorManager;

    public DigitSpeedView speedView;

    /**
     * Length of the latest field vector from the three axes, in the sensor's microtesla units;
     * overwritten on every magnetic event.
     */
    public double magnitude;

    /**
     * Only index 0 is used, both for the player made in onCreate and for the one made again on
     * demand in onSensorChanged.
     */
    public int soundIds[] = {R.raw.sounddd};

    /**
     * Both flags are reloaded from storage at the start of every sensor event, so their values
     * between events are just the last ones read.
     */
    public boolean vibrateEnabled;
    public boolean soundEnabled;

    public Vibrator vibrator;
    /**
     * Created in onCreate, created again on demand if it is null when a sound alert fires, and
     * released in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    public LinearLayout bannerContainer;
    public FrameLayout adViewContainer;
    public RelativeLayout soundOnLayout, soundOffLayout, vibrateOnLayout, vibrateOffLayout;

    /**
     * Both ad views stay null until the banner runnable or its failure callback creates them,
     * which is why the lifecycle methods check for null.
     */
    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The settings are read on each event rather than cached, so a tap on a toggle button
        // applies from the next reading without a restart.
        vibrateEnabled = AppHelper.getBoolean("vibrate", false);
        soundEnabled = SettingsStore.getSoundBoolean("sound", false);
        // The sensitivity is compared with the magnitude in the same units; it is 40 if nothing is
        // stored.
        int sensitivity = SettingsStore.getRangeInt("range" , 40);
        // Only the magnetic sensor is registered in onResume, but events of any other type are
        // ignored here anyway.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // For example, x=30, y=40, z=0 gives sqrt(900+1600+0) = 50.
            magnitude = Math.sqrt(x * x + y * y + z * z);

            // Update the meter and tell its listener whether the reading went up
            int speed = (int) (float) magnitude;
            // The cast truncates, so 49.9 shows as 49. speedUp compares against the value shown
            // before this event, so an equal reading counts as not rising.
            boolean speedUp = speed > speedView.speed;
            speedView.speed = speed;
            speedView.speedTextView.setText("" + speed);
            OnSpeedChangeListener speedListener = speedView.onSpeedChangeListener;
            if (speedListener != null) {
                speedListener.onSpeedChange(speedView, speedUp);
            }

            // Keeps at most one decimal place, for example 12.34 becomes "12.3" and 5.0 becomes
            // "5".
            DecimalFormat precision = new DecimalFormat("##.#");
            xValueText.setText(precision.format(x) + "");
            yValueText.setText(precision.format(y) + "");
            zValueText.setText(precision.format(z) + "");

            // There are two tiers of alert. With a threshold of 40, a reading of 45 can only
            // vibrate, and 52 can also play the sound. Each tier checks its own flag, and the
            // sound tier vibrates too only when vibrate is on.
            if (magnitude >= sensitivity) {
                // With vibrate off, this tier does nothing at all, not even the text update.
                if (vibrateEnabled) {
                    vibrator.vibrate(100);
                    resultText.setText("Found Metal & Stud Around You.");
                }
            }
            if (magnitude >= sensitivity + 10) {
                if (soundEnabled) {
                    // MediaPlayer.create returns null on failure, so the player is rebuilt here if
                    // needed before start is called.
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                    }
                    // This is called on every event while the reading stays above the upper tier.
                    mediaPlayer.start();
                    if (vibrateEnabled) {
                        vibrator.vibrate(100);
                    }
                    resultText.setText("Found Metal & Stud Around You.");
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digitalscreen);

        // These stores must be opened before any read; onStart and onSensorChanged both read from
        // them, and they run after onCreate.
        SettingsStore.openSoundStore(this);
        SettingsStore.openRangeStore(this);
        AppHelper.setUp(this);
        SettingsStore.openOrientStore(this);


        // The completion callback is empty; the banner request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        bannerContainer = findViewById(R.id.banner_container);
        adViewContainer = findViewById(R.id.ad_view_container);

        // Load the banner once the container is laid out, so its width is known.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {

                        adView = new AdView(DigitalScreen.this);
                        adView.setAdUnitId(getString(R.string.banner));
                        // Clearing the container first ensures it holds only this one banner.
                        adViewContainer.removeAllViews();
                        adViewContainer.addView(adView);

                        // Banner width in dp: the container's width, or the screen's if not measured yet
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float density = outMetrics.density;
                        float adWidthPixels = adViewContainer.getWidth();
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }
                        // The width is converted from pixels to dp; for example, 1080 px at
                        // density 2.75 gives 392 dp, which sets the adaptive banner's height for
                        // the current orientation.
                        int adWidth = (int) (adWidthPixels / density);
                        com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(DigitalScreen.this, adWidth);
                        adView.setAdSize(adSize);
                        AdRequest adRequest1 = new AdRequest(new AdRequest.Builder());
                        adView.loadAd(adRequest1);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Fallback: the Facebook container is shown and the failed AdMob
                                // view is hidden, so the two banners never appear together.
                                bannerContainer.setVisibility(View.VISIBLE);
                                adView.setVisibility(View.GONE);

                                // A fixed 50 dp Facebook banner is created with the unit id from
                                // resources and placed in the LinearLayout container.
                                facebookAdView = new com.facebook.ads.AdView(DigitalScreen.this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                                // Find the Ad Container
                                LinearLayout adContainer = bannerContainer;
                                // Add the ad view to your activity layout
                                adContainer.addView(facebookAdView);
                                // Request an ad
                                facebookAdView.loadAd();
                            }

                            @Override
                            public void onAdOpened() {

                            }
                        });
                }

        });

        resultText = findViewById(R.id.result);
        speedView = findViewById(R.id.digitalmeter);

        xValueText = findViewById(R.id.x_value);
        yValueText = findViewById(R.id.y_value);
        zValueText = findViewById(R.id.z_value);

        // This vibrator is used for the 100 ms pulses in both alert tiers.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        // Nothing plays the tone generator, so its audio track is freed at once.
        toneGenerator.release();

        // Each player is released before the next one replaces it; create returns null on failure.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.beep);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // This is the player used for the sound alert; onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, soundIds[0]);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The toast only reports whether a magnetometer exists; the rest of setup goes on either
        // way.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            Toast.makeText(this, "This App have Sensor", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No Sensor", Toast.LENGTH_SHORT).show();
        }

        soundOnLayout = findViewById(R.id.soundon);
        soundOffLayout = findViewById(R.id.soundoff);
        soundOnText = findViewById(R.id.soundontxt);
        soundOffText = findViewById(R.id.soundofftxt);

        // The highlight is applied only when sound is stored as on; otherwise the buttons keep the
        // styling from the layout.
        if (SettingsStore.getSoundBoolean("sound", false)) {

            soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
            soundOnText.setTextColor(getResources().getColor(R.color.white));

            soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
            soundOffText.setTextColor(getResources().getColor(R.color.black));
        }

        // Tapping highlights this button, dims its partner and saves the choice, which the next
        // sensor event reads.
        soundOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                soundOnText.setTextColor(getResources().getColor(R.color.white));

                soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                soundOffText.setTextColor(getResources().getColor(R.color.black));

                SettingsStore.putSoundBoolean("sound", true);

            }
        });

        // This mirrors the sound-on handler: it swaps the two styles and stores false.
        soundOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                soundOnText.setTextColor(getResources().getColor(R.color.black));

                soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                soundOffText.setTextColor(getResources().getColor(R.color.white));

                SettingsStore.putSoundBoolean("sound", false);

            }
        });

        vibrateOnLayout = findViewById(R.id.vibrateon);
        vibrateOffLayout = findViewById(R.id.vibrateoff);
        vibrateOnText = findViewById(R.id.vibrateontxt);
        vibrateOffText = findViewById(R.id.vibrateofftxt);

        // As with sound, the saved vibrate setting only sets which button starts highlighted.
        if (AppHelper.getBoolean("vibrate",false)) {

            vibrateOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
            vibrateOnText.setTextColor(getResources().getColor(R.color.white));

            vibrateOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
            vibrateOffText.setTextColor(getResources().getColor(R.color.black));
        }

        // Tapping highlights vibrate on and saves true through AppHelper, the same store that
        // onSensorChanged reads.
        vibrateOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                vibrateOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                vibrateOnText.setTextColor(getResources().getColor(R.color.white));

                vibrateOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                vibrateOffText.setTextColor(getResources().getColor(R.color.black));

                AppHelper.putBoolean("vibrate", true);

            }
        });

        // Tapping highlights vibrate off and saves false, which stops vibration in both alert
        // tiers.
        vibrateOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vibrateOnLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                vibrateOnText.setTextColor(getResources().getColor(R.color.black));

                vibrateOffLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                vibrateOffText.setTextColor(getResources().getColor(R.color.white));

                AppHelper.putBoolean("vibrate", false);

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means readings and alerts happen only
        // while the screen is in the foreground.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {

    // The listener is removed before super.onPause, so no events arrive once the activity is
    // pausing.
    sensorManager.unregisterListener(this);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // True means landscape and false means portrait.
        boolean orient  = SettingsStore.getOrientBoolean("orient",false);
        if (orient) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        else {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
