/*
 * Shows a magnetic field meter that reads the default magnetic field sensor only while the hold
 * button is pressed. It draws the raw field strength as a number and a speedometer value, and a
 * sensitivity-scaled level across the measure bars. onCreate sets up the settings stores, an
 * adaptive AdMob banner with a Facebook fallback, AdMob and Facebook interstitials, the meter
 * views, a beep player, and the sound and vibrate toggles. onSensorChanged re-reads the stored
 * toggles and range on each event and vibrates or beeps above thresholds. The back key shows
 * whichever interstitial is ready or else closes the screen.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.annotation.SuppressLint;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ValteRix.metaldetectorfindmetal.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.anastr.speedviewlib.AwesomeSpeedometer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;
import app.metal.detector.util.SettingsStore;

import metal.detector.app.ads.InterstitialLoadCallback;
import metal.detector.app.ads.InterstitialShowCallback;
import app.metal.detector.util.AppHelper;
import metal.detector.app.widget.MeasureBars;
import metal.detector.app.widget.SensitivityBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Registers itself as the sensor listener from the hold button, and unregisters on release and in
 * onDestroy.
 */
public class MeterScreen extends AppCompatActivity implements SensorEventListener {
    /**id of sound*/
    public int[] soundIds = {

        R.raw.sounddd,

    };
    /**interstital Ad*/
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**facebook interstial*/
    public InterstitialAd facebookInterstitialAd;

    /** Facebook Banner Ad*/
    public com.facebook.ads.AdView facebookBannerAd;
    /** banner layout for facbook ad*/
    public LinearLayout bannerContainer;

    /** admob ad Banner*/
    public AdView bannerAd;
    /**
     * Holds the adaptive AdMob banner, which is added only inside the runnable posted in onCreate,
     * after the container has been laid out.
     */
    public FrameLayout adViewContainer;
    /**media player for clip sound*/
    public MediaPlayer beepPlayer;
    /**for vibrator*/
    public Vibrator vibrator;
    /**last measured field magnitude*/
    public double magnitude;
    /** sensormanager  class for sensor*/
    public SensorManager sensorManager;
    /** text views for notify the vibrate control */
    public TextView vibrateOnText,vibrateOffText,soundOnText,soundOffText;
    /** relative layout use for vibrate on/off  */
    public RelativeLayout vibrateOnLayout,vibrateOffLayout,soundOnLayout,soundOffLayout;
    /** shows the magnitude as text*/
    public TextView magnitudeText;
    /** AwesomeSpeedometer in view of speed */
    public AwesomeSpeedometer speedometer;
    /**  particular measure bars layout linear*/
    public MeasureBars measureBars;
    /**  particular measure connect with seekbar layout in linear*/
    public SensitivityBar sensitivitySeekBar;
    /**  particular measure button */
    public Button holdButton;
    /**sound and vibrate control boolean for enabe disable sensor  */
    public boolean vibrateEnabled,soundEnabled;
    /**on back press show the interstitial if one is loaded, else reload it and finish*/
    @Override
    public void onBackPressed() {
        // interstitialAd is non-null only after the load callback in onCreate succeeded, and it is
        // set back to null when loading fails.
        if (interstitialAd != null) {
            // This branch does not finish the activity itself; the events that follow the shown ad
            // go to the InterstitialShowCallback set here.
            interstitialAd.show(MeterScreen.this);
            interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(MeterScreen.this));
        } else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            // The screen then closes from the Facebook listener's onInterstitialDismissed, which
            // also reloads the ad.
            facebookInterstitialAd.show();
        } else {
            // With neither ad ready, both are requested again and the screen finishes at once, so
            // a back press never waits for an ad.
            facebookInterstitialAd.loadAd();
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(MeterScreen.this, getResources().getString(R.string.intrestial), adRequest,
                new InterstitialLoadCallback(MeterScreen.this));
            finish();

        }
    }
    /**
     * onCreate method will be called first
     * a)Admob banner
     * b)facebook banner
     * c) intrestial admob
     * d) intrestial facebook
     * @param savedInstanceState saved state of the activity
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meterscreen);

        // The settings stores and AppHelper are opened here, before the reads later in onCreate
        // and the ones in onSensorChanged and onStart.
        SettingsStore.openSoundStore(this);

        SettingsStore.openRangeStore(this);
        AppHelper.setUp(this);
        SettingsStore.openOrientStore(this);
        // The initialization listener does nothing, and the banner and interstitial requests below
        // are made without waiting for it.
        AppHelper.initAds(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // AdMob banner with Facebook banner as fallback
        bannerContainer = findViewById(R.id.banner_container);
        adViewContainer = findViewById(R.id.ad_view_container);
        // Posting delays the banner setup until after the container's first layout, so getWidth
        // can report a real width.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new AdView(MeterScreen.this);
                bannerAd.setAdUnitId(getString(R.string.banner));
                adViewContainer.removeAllViews();
                adViewContainer.addView(bannerAd);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adViewContainer.getWidth();
                // use the screen width while the container has no width yet
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // The width is converted from pixels to density-independent units before sizing;
                // for example, 1080 px at density 2.75 gives 392 dp.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MeterScreen.this, (int) (adWidthPixels / density));
                bannerAd.setAdSize(adSize);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                bannerAd.loadAd(adRequest);
                bannerAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // When the AdMob load fails, its view is hidden and a 50 dp Facebook
                        // banner is added to the other container, which is made visible.
                        bannerContainer.setVisibility(View.VISIBLE);
                        bannerAd.setVisibility(View.GONE);
                        facebookBannerAd = new com.facebook.ads.AdView(MeterScreen.this,
                            getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                        bannerContainer.addView(facebookBannerAd);
                        facebookBannerAd.loadAd();
                    }

                    @Override
                    public void onAdOpened() {
                    }

                });
            }
        });
        //end oof initilize  admob banner Ad

        //=============================================================
        // Intertistial Ad Code for AdMob
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // A loaded ad is kept in interstitialAd for onBackPressed; a failed load leaves it null,
        // which sends the back key to the Facebook or reload branch.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(MeterScreen.this, getResources().getString(R.string.intrestial),
            adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstialAd) {
                    interstitialAd = interstialAd;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }
            });
        //=============================================================
        // Intertistial Ad Code for Facebook

        facebookInterstitialAd = new InterstitialAd(MeterScreen.this,
            getString(R.string.facebook_intrestial));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After this ad is dismissed it is reloaded and the screen finishes, completing
                // the back press that showed it.
                facebookInterstitialAd.loadAd();
                MeterScreen.this.finish();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is attached through the load config of this first request.
        facebookInterstitialAd.loadAd(
            facebookInterstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());
        //=============================================================

        measureBars=new MeasureBars(findViewById(R.id.measure));
        // Progress starts at 0, the lowest sensitivity: onSensorChanged multiplies the field by (0
        // + 20) * 0.02 = 0.4.
        sensitivitySeekBar=new SensitivityBar(findViewById(R.id.senseseekbar));
        sensitivitySeekBar.seekBar.setProgress(0);
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);

        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC,ToneGenerator.MAX_VOLUME);
        // Nothing plays the tone generator, so its audio track is freed at once.
        tone.release();

        holdButton=findViewById(R.id.btnhold);
        speedometer = findViewById(R.id.speedView);
        // The dial's top is 200, and onSensorChanged passes it the unscaled magnitude.
        speedometer.setMaxSpeed(200f);
        // Zero text sizes shrink the unit and speed labels to nothing, which leaves the number to
        // magnitudeText.
        speedometer.setUnitTextSize(0);
        // Each player is released before the next one replaces it; create returns null on failure.
        beepPlayer=new  MediaPlayer();
        beepPlayer.release();
        beepPlayer = MediaPlayer.create(this, R.raw.beep);
        if(beepPlayer!=null)beepPlayer.release();
        // The player that is kept plays the clip from soundIds; if create returns null here,
        // onSensorChanged tries again at the first beep.
        beepPlayer = MediaPlayer.create(this, soundIds[0]);
        speedometer.setSpeedAt(0);
        speedometer.setSpeedTextSize(0);
        magnitudeText=findViewById(R.id.magnitude);
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.000", otherSymbols);
        sensorManager=(SensorManager)getSystemService(SENSOR_SERVICE);
        // The toast only reports whether the sensor exists, and setup continues either way.
        Sensor sen = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if(sen != null) {
            Toast.makeText(MeterScreen.this, "This App have Sensor", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(MeterScreen.this, "No Sensor Found", Toast.LENGTH_SHORT).show();
        }
        holdButton.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    // Readings arrive only while the button is held, because each press registers
                    // this activity again at SENSOR_DELAY_NORMAL.
                    sensorManager.registerListener(MeterScreen.this,sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),SensorManager.SENSOR_DELAY_NORMAL);
                }else if(motionEvent.getAction()==MotionEvent.ACTION_UP
                        || motionEvent.getAction()==MotionEvent.ACTION_CANCEL){
                    // On release, or a cancelled press, the display goes back to 0 so no stale
                    // value stays visible.
                    sensorManager.unregisterListener(MeterScreen.this);
                    magnitudeText.setText("0");
                    speedometer.setSpeedAt(0f);
                }
                // Returning false leaves the event unconsumed, so the button still runs its own
                // press handling.
                return false;
            }
        });

        //Apply sound settings
        soundOnLayout=findViewById(R.id.soundon);
        soundOffLayout=findViewById(R.id.soundoff);
        soundOnText=findViewById(R.id.soundontxt);
        soundOffText=findViewById(R.id.soundofftxt);
        // Only the on state is styled here; when the stored value is false, which is also the
        // default, the layout's own styling stays.
        if(SettingsStore.getSoundBoolean("sound",false)) {
            soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
            soundOnText.setTextColor(getResources().getColor(R.color.white));
            soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
            soundOffText.setTextColor(getResources().getColor(R.color.black));

        }

        // Each toggle swaps the two shapes and text colours and stores the choice, and
        // onSensorChanged picks it up on the next event.
        soundOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                soundOnText.setTextColor(getResources().getColor(R.color.white));
                soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                soundOffText.setTextColor(getResources().getColor(R.color.black));
                SettingsStore.putSoundBoolean("sound",true);
            }
        });

        soundOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                soundOnText.setTextColor(getResources().getColor(R.color.black));
                soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                soundOffText.setTextColor(getResources().getColor(R.color.white));
                SettingsStore.putSoundBoolean("sound",false);
            }
        });

        //apply vibrator settings
        vibrateOnLayout=findViewById(R.id.vibrateon);
        vibrateOffLayout=findViewById(R.id.vibrateoff);
        vibrateOnText=findViewById(R.id.vibrateontxt);
        vibrateOffText=findViewById(R.id.vibrateofftxt);
        // Vibrate is kept through AppHelper rather than SettingsStore, and onSensorChanged reads
        // it from the same place.
        if(AppHelper.getBoolean("vibrate",false)) {
            vibrateOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
            vibrateOnText.setTextColor(getResources().getColor(R.color.white));
            vibrateOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
            vibrateOffText.setTextColor(getResources().getColor(R.color.black));

        }

        vibrateOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                vibrateOnText.setTextColor(getResources().getColor(R.color.white));
                vibrateOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                vibrateOffText.setTextColor(getResources().getColor(R.color.black));
                AppHelper.putBoolean("vibrate",true);
            }
        });

        vibrateOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateOnLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                vibrateOnText.setTextColor(getResources().getColor(R.color.black));
                vibrateOffLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                vibrateOffText.setTextColor(getResources().getColor(R.color.white));
                AppHelper.putBoolean("vibrate",false);
            }
        });

    }
    /**
     * updates the meter from the magnetic field and vibrates or beeps above the set range
     *
     * */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Settings are re-read on every event, so a toggle changed while the button is held
        // applies to the next reading.
        vibrateEnabled = AppHelper.getBoolean("vibrate", false);
        soundEnabled = SettingsStore.getSoundBoolean("sound",false);
        // Range is 40 when none is stored.
        int range=SettingsStore.getRangeInt("range",40);
        if(sensorEvent.sensor.getType()==Sensor.TYPE_MAGNETIC_FIELD){

            float x=sensorEvent.values[0];
            float y=sensorEvent.values[1];
            float z=sensorEvent.values[2];

            double value = Math.sqrt(x * x + y * y + z * z);
            // Scaling example: progress 0 with a field of 100 gives 100 * 20 * 0.02 = 40. After
            // clamping into 20..90 and subtracting 20, that becomes 20.
            int sense= sensitivitySeekBar.seekBar.getProgress()+20;
            value=(value*sense)*0.02;
            if(value>90)value=90;
            else if(value<20)value=20;
            value-=20;
            // select every bar up to the current level
            int level = (int)(value/3);
            for (int i = 0; i < measureBars.bars.size(); i++) {
                measureBars.bars.get(i).setSelected(i <= level);
            }
            // The number and the dial use the unscaled magnitude, truncated for the text, so
            // sensitivity moves only the bars and not the thresholds below.
            magnitude = Math.sqrt(x * x + y * y + z * z);
            magnitudeText.setText("" + (int) magnitude);
            speedometer.setSpeedAt((float)magnitude);
            // The beep threshold sits 10 above the vibrate threshold. With range 40, vibration
            // starts at 40 and the beep at 50. Above the beep threshold vibration, when on, is
            // triggered a second time.
            if(magnitude>=range && vibrateEnabled){
                // Vibrates for 100 ms.
                vibrator.vibrate(100);
            }
            if(magnitude>=range+10 && soundEnabled){
                // The player is created again when it is null, for example after a failed create
                // in onCreate.
                if(beepPlayer==null)beepPlayer= MediaPlayer.create(this, soundIds[0]);

                beepPlayer.start();
                if(vibrateEnabled)vibrator.vibrate(100);
            }


        }

    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    //ONDESTOY WILL DESTOY THE FACEBOAOK BANNER  AND ADMOB BANNER
    @Override
    public void onDestroy() {
        // Each ad object is destroyed only if it was created, and the Facebook banner exists only
        // after an AdMob banner failure.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
        // Stops the sensor in case the screen goes while the hold button is down.
        sensorManager.unregisterListener(this);
        // beepPlayer is null when MediaPlayer.create failed.
        if (beepPlayer != null) {
            beepPlayer.release();
        }
        super.onDestroy();
    }
    //ONPAUSE ADMOB BANNER
    @Override
    public void onPause() {
        // The banner pauses before the activity does, and onResume resumes it after the activity.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }
    //ONRESUME ADMOB BANNER
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Orientation is applied on every start, so a changed setting takes effect when the screen
        // returns. A stored true selects landscape, and the default false selects portrait.
        boolean orientation = SettingsStore.getOrientBoolean("orient",false);
        if(orientation) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }
}
