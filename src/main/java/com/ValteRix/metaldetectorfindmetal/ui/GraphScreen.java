/*
 * Shows live magnetometer readings as a number, a gauge and a scrolling line chart, and signals
 * strong fields with vibration and a beep. onSensorChanged turns each event into a magnitude kept
 * in magneticField and updates the text and gauge. Meanwhile a background thread posts
 * addSensorEntry to the UI thread about every 40 ms, and each call charts the stored value. The
 * sound and vibrate toggle buttons write their choices, which are reread on each sensor event
 * along with the range threshold. Google ads load first; Facebook ads stand in when the Google
 * banner fails or no Google interstitial is loaded.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.content.Context;
import android.graphics.Color;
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
import android.util.Log;
import android.view.Display;
import android.view.View;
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
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ViewPortJob;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;
import app.metal.detector.util.SettingsStore;

import app.metal.detector.callbacks.InterstitialCallback;
import app.metal.detector.callbacks.InterstitialLoadCallback;
import app.metal.detector.util.AppHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class GraphScreen extends AppCompatActivity implements SensorEventListener {

    public AdView googleBannerAd;
    public com.facebook.ads.AdView facebookBannerAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    public InterstitialAd facebookInterstitialAd;
    public LinearLayout bannerContainer;
    public FrameLayout adViewContainer;
    /**
     * Latest field magnitude in microtesla, written by onSensorChanged and read by addSensorEntry.
     * It stays 0 until the first event, so the chart begins with zeros and repeats the last value
     * between events.
     */
    public double magneticField;
    public SensorManager sensorManager;
    /**
     * Started in onCreate and interrupted only in onDestroy, so it keeps adding points while the
     * activity is paused and the sensor listener is unregistered.
     */
    public Thread sampleThread;
    public LineChart memGraph;
    public TextView resultText;
    public TextView actualValueText;
    public ProgressiveGauge speedometer;
    public Vibrator vibrator;
    /**
     * Gauge position is the magnitude divided by 20, so 60 uT sets the gauge to 3.0.
     */
    public float speedValue;
    /**
     * Released and replaced during onCreate. It is null when MediaPlayer.create fails, and
     * onSensorChanged then tries to create it again before playing.
     */
    public MediaPlayer beepPlayer;
    public int[] beepSoundIds = new int[]{
            R.raw.beep
    };
    public RelativeLayout soundOnLayout, soundOffLayout, vibrateOnLayout, vibrateOffLayout;
    public TextView soundOnText, soundOffText, vibrateOnText, vibrateOffText;
    /**
     * Copies of the stored toggles, refreshed at the start of every sensor event so a tap on a
     * toggle takes effect on the next reading.
     */
    public boolean vibrateEnabled, soundEnabled;


    /**
     * Shows whichever interstitial is ready, preferring Google; the Facebook ad is shown only when
     * no Google ad is held. When neither is ready, both are requested again and the screen closes
     * without an ad.
     */
    @Override
    public void onBackPressed() {
        if (googleInterstitialAd != null){

            // googleInterstitialAd is non-null only after its load callback ran, so reaching here
            // means a Google ad is loaded. This branch does not call finish itself.
            googleInterstitialAd.show(this);
            googleInterstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        } else if(facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()){
            // The listener built in onCreate requests a new ad and finishes the screen when this
            // ad is dismissed.
            facebookInterstitialAd.show();
        } else {
            // Neither ad is ready, so new loads are started for both and the screen closes at
            // once.
            facebookInterstitialAd.loadAd();
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.intrestial), adRequest,
                    new InterstitialLoadCallback(this));
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graph_screen);

        SettingsStore.openSoundStore(this);
        SettingsStore.openRangeStore(this);

        AppHelper.setUp(this);
        SettingsStore.openOrientStore(this);
        // The completion listener is empty, so nothing here waits for ad initialization before
        // loading ads.
        AppHelper.initAds(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerContainer = findViewById(R.id.banner_container);
        adViewContainer = findViewById(R.id.ad_view_container);

        // Posting defers banner setup until the container has been laid out, so getWidth can
        // return its real width.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                googleBannerAd = new com.google.android.gms.ads.AdView(GraphScreen.this);
                googleBannerAd.setAdUnitId(getString(R.string.banner));
                adViewContainer.removeAllViews();
                adViewContainer.addView(googleBannerAd);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = adViewContainer.getWidth();
                // fall back to the screen width while the container has no width yet
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Converts pixels to density-independent units; a 1080 px container at density
                // 2.75 gives 392 after truncation.
                int adWidth = (int) (adWidthPixels / density);
                final com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(GraphScreen.this, adWidth);
                googleBannerAd.setAdSize(adSize);

                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                googleBannerAd.loadAd(adRequest);

                // The listener is attached just after loadAd is called. On a failed load the
                // Google view is hidden and a 50-high Facebook banner is added to the other
                // container.
                googleBannerAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdOpened() {
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // show the Facebook banner instead
                        bannerContainer.setVisibility(View.VISIBLE);
                        googleBannerAd.setVisibility(View.GONE);
                        facebookBannerAd = new com.facebook.ads.AdView(GraphScreen.this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                        bannerContainer.addView(facebookBannerAd);
                        facebookBannerAd.loadAd();
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
            }
        });

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The loaded ad is stored in googleInterstitialAd, which onBackPressed checks; a failed
        // load leaves it null, so back falls through to Facebook.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.intrestial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        googleInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        googleInterstitialAd = null;
                    }
                });

        facebookInterstitialAd = new InterstitialAd(this, getString(R.string.facebook_intrestial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // After dismissal a new ad is requested and the screen closes, completing the back
                // press that showed the ad.
                facebookInterstitialAd.loadAd();
                finish();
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
        facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build());

        resultText = findViewById(R.id.result);
        actualValueText = findViewById(R.id.actual_value);
        speedometer = findViewById(R.id.speedometer);
        memGraph = findViewById(R.id.mem_graph);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        // Nothing plays the tone generator, so its audio track is freed at once.
        toneGen1.release();
        // Each player is released before the next one replaces it; create returns null on failure.
        beepPlayer = new MediaPlayer();
        beepPlayer.release();
        beepPlayer = MediaPlayer.create(GraphScreen.this, R.raw.beep);
        if (beepPlayer != null) {
            beepPlayer.release();
        }
        // Only this player is kept; it is played from onSensorChanged and released in onDestroy.
        beepPlayer = MediaPlayer.create(GraphScreen.this, beepSoundIds[0]);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The toasts only report whether the device has a magnetometer; onResume registers for it
        // either way.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
            Toast.makeText(this, "This App have Sensor", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "No Sensor", Toast.LENGTH_SHORT).show();
        }


        memGraph.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
        });

        memGraph.getDescription().mEnabled = true;
        // enable touch gestures
        memGraph.setTouchEnabled(true);
        // enable scaling and dragging
        memGraph.setDragEnabled(true);
        memGraph.setScaleEnabled(true);
        memGraph.setDrawGridBackground(false);
        memGraph.setPinchZoom(true);
        memGraph.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        ChartData data = new LineData();
        for (IDataSet set : data.mDataSets) {
            set.setValueTextColor(Color.WHITE);
        }

        // The chart starts with empty data; addSensorEntry creates the single data set on its
        // first call.
        memGraph.setData(data);
        memGraph.getDescription().text = getResources().getString(R.string.axis_desc_time);
        memGraph.getDescription().mTextColor = Color.WHITE;
        Legend legend = memGraph.getLegend();
        legend.mShape = Legend.LegendForm
                .LINE;
        legend.mTextColor = Color.WHITE;
        XAxis xAxis = memGraph.getXAxis();
        xAxis.mTextColor = Color.WHITE;
        xAxis.mDrawGridLines = false;
        xAxis.mAvoidFirstLastClipping = true;
        xAxis.mEnabled = true;
        YAxis yAxis = memGraph.getAxisLeft();
        yAxis.mTextColor = Color.WHITE;
        // Pins the left axis minimum to 0 and recomputes the range from the current maximum;
        // magnitudes from the square root are never negative.
        yAxis.mCustomAxisMin = true;
        yAxis.mAxisMinimum = 0f;
        yAxis.mAxisRange = Math.abs(yAxis.mAxisMaximum - yAxis.mAxisMinimum);
        yAxis.mDrawGridLines = true;
        yAxis.mGridColor = Color.WHITE;
        YAxis axisRight = memGraph.getAxisRight();
        // Only the left axis is shown, matching the LEFT dependency set in createSet.
        axisRight.mEnabled = false;

        if (sampleThread != null)
            sampleThread.interrupt();

        // Wrapped so the chart is touched only on the UI thread; the sampler thread itself never
        // reads views.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                addSensorEntry();
            }
        };
        sampleThread = new Thread(new Runnable() {
            public void run() {
                // Loops until interrupted. With the 40 ms sleep this gives about 25 points a
                // second, a little fewer once posting and wake-up time are counted.
                while (true) {
                    runOnUiThread(runnable);
                    try {
                        Thread.sleep(40);
                    } catch (InterruptedException e) {
                        // onDestroy interrupts the sampler to end it.
                        return;
                    }
                }
            }
        });
        sampleThread.start();

        soundOnLayout = findViewById(R.id.soundon);
        soundOffLayout = findViewById(R.id.soundoff);
        soundOnText = findViewById(R.id.soundontxt);
        soundOffText = findViewById(R.id.soundofftxt);
        // Sound state lives in SettingsStore under "sound" and vibrate state lives in AppHelper
        // under "vibrate". onSensorChanged reads the same stores and keys.
        boolean checkSound = SettingsStore.getSoundBoolean("sound", false);
        // Only the on state is painted here; when the stored value is false, the buttons keep the
        // styling from the layout.
        if (checkSound) {
            soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
            soundOnText.setTextColor(getResources().getColor(R.color.white));
            soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
            soundOffText.setTextColor(getResources().getColor(R.color.black));
        }

        // The selected button gets shape1 and white text, and the other gets shape2 and black
        // text. The choice is saved at once.
        soundOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundOnLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                soundOnText.setTextColor(getResources().getColor(R.color.white));
                soundOffLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                soundOffText.setTextColor(getResources().getColor(R.color.black));
                SettingsStore.putSoundBoolean("sound", true);
            }
        });

        soundOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Same pattern as the sound buttons, but the value is persisted through AppHelper.
        boolean checkVibrate = AppHelper.getBoolean("vibrate", false);
        if (checkVibrate) {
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
                AppHelper.putBoolean("vibrate", true);
            }
        });

        vibrateOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrateOnLayout.setBackground(getResources().getDrawable(R.drawable.shape2));
                vibrateOnText.setTextColor(getResources().getColor(R.color.black));
                vibrateOffLayout.setBackground(getResources().getDrawable(R.drawable.shape1));
                vibrateOffText.setTextColor(getResources().getColor(R.color.white));
                AppHelper.putBoolean("vibrate", false);
            }
        });
    }

    /**
     * Runs on the UI thread, posted by the sampler. It appends magneticField as the next point,
     * widens the data bounds by hand, refreshes the chart and scrolls so the newest point is in
     * view.
     */
    public final void addSensorEntry() {
        ChartData lineData = memGraph.getData();
        if (lineData != null) {

            ILineDataSet set = (ILineDataSet) lineData.getDataSetByIndex(0);
            // On the first call only, the set is created, its bounds are folded in while it is
            // still empty, and it becomes index 0.
            if (set == null) {
                set = createSet();
                lineData.calcMinMax(set);
                lineData.mDataSets.add(set);
            }

            // The x value is the entry count before adding, so points get x = 0, 1, 2 and so on;
            // the fifth point has x = 4.
            Entry entry = new Entry(set.getEntryCount(), (float) magneticField);
            // add the entry to the first data set and widen the data bounds
            if (lineData.mDataSets.size() > 0) {
                IDataSet firstSet = lineData.mDataSets.get(0);
                // Bounds are widened only when the set accepted the entry. For example, a 65 uT
                // point raises mYMax from 52 to 65 and leaves mYMin alone.
                if (firstSet.addEntry(entry)) {
                    YAxis.AxisDependency dependency = firstSet.getAxisDependency();
                    if (lineData.mYMax < entry.getY()) {
                        lineData.mYMax = entry.getY();
                    }
                    if (lineData.mYMin > entry.getY()) {
                        lineData.mYMin = entry.getY();
                    }
                    if (lineData.mXMax < entry.getX()) {
                        lineData.mXMax = entry.getX();
                    }
                    if (lineData.mXMin > entry.getX()) {
                        lineData.mXMin = entry.getX();
                    }
                    // createSet ties the set to the left axis, so this branch is the one taken.
                    if (dependency == YAxis.AxisDependency.LEFT) {
                        if (lineData.mLeftAxisMax < entry.getY()) {
                            lineData.mLeftAxisMax = entry.getY();
                        }
                        if (lineData.mLeftAxisMin > entry.getY()) {
                            lineData.mLeftAxisMin = entry.getY();
                        }
                    } else {
                        if (lineData.mRightAxisMax < entry.getY()) {
                            lineData.mRightAxisMax = entry.getY();
                        }
                        if (lineData.mRightAxisMin > entry.getY()) {
                            lineData.mRightAxisMin = entry.getY();
                        }
                    }
                }
            } else {
                Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
            }
            // Both notifications are needed: the first lets the data recompute its state, and the
            // second makes the chart recompute its axes and redraw.
            lineData.notifyDataChanged();

            memGraph.notifyDataSetChanged();


            // Keeps at most 120 points in view, about five seconds at the sampler's rate. Older
            // points scroll off to the left but stay in the set.
            memGraph.setVisibleXRangeMaximum(120);

            // scroll the chart to the newest entry
            float lastX = lineData.getEntryCount();
            // lastX is the total entry count, which for the one data set is the newest x plus one.
            ViewPortJob moveJob = MoveViewJob.pool.get();
            moveJob.mViewPortHandler = memGraph.mViewPortHandler;
            moveJob.xValue = lastX;
            moveJob.yValue = 0f;
            moveJob.mTrans = memGraph.mLeftAxisTransformer;
            moveJob.view = memGraph;
            // Before the chart has a size, the job is queued in mJobs to run after layout; once
            // sized, the job is posted to run on a coming UI pass.
            if (memGraph.mViewPortHandler.mChartHeight > 0f && memGraph.mViewPortHandler.mChartWidth > 0f) {
                memGraph.post(moveJob);
            } else {
                memGraph.mJobs.add(moveJob);
            }
        }
    }

    /**
     * Builds the one line shown: white, 2 dp wide, with no circles and no value labels, and tied
     * to the left axis.
     */
    protected ILineDataSet createSet() {

        LineDataSet set = new LineDataSet(null, "STUD Detection");
        set.mAxisDependency = YAxis.AxisDependency.LEFT;
        if (set.mColors == null) {
            set.mColors = new ArrayList<>();
        }
        // Any existing colours are cleared so white is the only line colour.
        set.mColors.clear();
        set.mColors.add(Color.WHITE);
        set.mDrawCircles = false;
        set.mLineWidth = Utils.convertDpToPixel(2.0F);
        set.mFillAlpha = 650;
        set.mFillColor = Color.RED;
        set.mFillDrawable = null;
        set.mHighLightColor = Color.rgb(244, 117, 117);
        set.mValueColors.clear();
        set.mValueColors.add(Color.WHITE);
        set.mValueTextSize = Utils.convertDpToPixel(20);
        set.mDrawValues = false;
        return set;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause limit readings to while the activity is in
        // the foreground; SENSOR_DELAY_NORMAL sets the requested event rate.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
        if (googleBannerAd != null) {
            googleBannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (googleBannerAd != null) {
            googleBannerAd.destroy();
        }
        if (facebookInterstitialAd !=null) {
            facebookInterstitialAd.destroy();
        }
        // Interrupting the sleep ends the sampler loop, so it stops posting chart updates after
        // destruction.
        sampleThread.interrupt();
        if (beepPlayer != null) {
            beepPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        if (googleBannerAd != null) {
            googleBannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Settings are read on every event, so the thresholds follow changes made on this or other
        // screens; the range defaults to 40.
        vibrateEnabled = AppHelper.getBoolean("vibrate", false);
        soundEnabled = SettingsStore.getSoundBoolean("sound", false);
        int range = SettingsStore.getRangeInt("range", 40);

        // Only magnetometer events carry the three axis values used below.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            float mfX = event.values[0];
            float mfY = event.values[1];
            float mfZ = event.values[2];
            // Magnitude of the field vector, independent of how the phone is held; axes of 30, 40
            // and 0 uT give 50 uT.
            magneticField = Math.sqrt((mfX * mfX) + (mfY * mfY) + (mfZ * mfZ));
            speedValue = (float) magneticField / 20;
            speedometer.setSpeedAt(speedValue);
            // The cast truncates, so 47.9 uT is shown as 47uT.
            int actualValue = (int) magneticField;
            actualValueText.setText(actualValue + "uT");

            // Two thresholds apply. With the default range of 40, vibration starts at 40 uT and
            // the beep at 50 uT. The sound branch vibrates too only when vibrate is on.
            if (magneticField >= range && vibrateEnabled) {
                vibrator.vibrate(100);
                resultText.setText("Found Metal & Stud Around You.");
            }
            if (magneticField >= range + 10 && soundEnabled) {
                // create can return null, so a missing player is created again here before start
                // is called.
                if (null == beepPlayer) {
                    beepPlayer = MediaPlayer.create(GraphScreen.this, beepSoundIds[0]);
                }
                // Calling start while the player is already playing has no effect, so rapid events
                // do not stack beeps. A finished beep plays again from the start.
                beepPlayer.start();
                if (vibrateEnabled) {
                    vibrator.vibrate(100);
                }
                resultText.setText("Found Metal & Stud Around You.");
            }
        }
    }
}
