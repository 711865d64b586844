/*
 * Settings screen that ties a range picker, an orientation switch and vibrate and sound checkboxes
 * to stored preferences, and runs a banner ad and two interstitial ads alongside them. onCreate
 * opens the setting stores before any control reads them. It builds an adaptive Google banner once
 * its container is laid out, swaps in a Facebook banner if that load fails, and preloads a Google
 * and a Facebook interstitial. Each of the four setting controls writes its new value to storage
 * as it changes, and onStart reads all four back so the views match what is stored. Leaving by the
 * back button or the back key goes through finishWithAd, which may show an interstitial before the
 * screen closes.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.ValteRix.metaldetectorfindmetal.R;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;
import app.metal.detector.util.SettingsStore;

import app.metal.detector.util.AppHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SettingScreen extends AppCompatActivity {
    /**
     * Created only inside the posted runnable, so it stays null until the container has been laid
     * out; onPause, onResume and onDestroy check for that.
     */
    public AdView bannerAdView;
    /**
     * Fallback banner, created only when the Google banner reports a load failure.
     */
    public com.facebook.ads.AdView facebookBannerAdView;
    public LinearLayout bannerContainer;
    public TextView beepNumberText;
    public CheckBox vibrateCheckBox, soundCheckBox;
    public Switch orientSwitch;
    public NumberPicker rangePicker;
    public Button checkSensorButton;
    public LottieAnimationView animationView;
    /**
     * Set by the load callbacks, and cleared when a load fails or the ad starts showing; null
     * means finishWithAd has no Google ad to show and moves on to the Facebook one.
     */
    public InterstitialAd interstitialAd;
    public ImageView backButton;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;

    public FrameLayout adViewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingscreen);

        // The stores are opened here, before the getters further down and in onStart read from
        // them.
        SettingsStore.openSoundStore(this);
        SettingsStore.openRangeStore(this);
        AppHelper.setUp(this);
        SettingsStore.openOrientStore(this);

        // The completion listener does nothing, so nothing waits for initialization and the ad
        // loads below start right away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        bannerContainer = findViewById(R.id.banner_container);
        adViewContainer = findViewById(R.id.ad_view_container);
        // Posted so the code runs after layout, when the container has a real width; before layout
        // getWidth returns 0.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAdView = new AdView(SettingScreen.this);
                bannerAdView.setAdUnitId(getString(R.string.banner));
                adViewContainer.removeAllViews();
                adViewContainer.addView(bannerAdView);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;

                float adWidthPixels = adViewContainer.getWidth();
                // Falls back to the full screen width when the container still reports 0 pixels.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Converts pixels to dp for the adaptive size call, e.g. 1080 px at density 2.75
                // is 392.7, which the cast truncates to 392 dp.
                int adWidth = (int) (adWidthPixels / density);
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(SettingScreen.this, adWidth);
                bannerAdView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());

                bannerAdView.loadAd(adRequest);
                bannerAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure the Google banner is hidden, and a 50 dp high Facebook banner
                        // is added to the other container and loaded.
                        bannerContainer.setVisibility(View.VISIBLE);
                        bannerAdView.setVisibility(View.GONE);
                        facebookBannerAdView = new com.facebook.ads.AdView(SettingScreen.this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

                        bannerContainer.addView(facebookBannerAdView);
                        facebookBannerAdView.loadAd();
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }
        });
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Preloads a Google interstitial so finishWithAd can show it on exit.
        InterstitialAd.load(this, getResources().getString(R.string.intrestial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });

        facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.facebook_intrestial));

        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Closing the Facebook ad requests another one and then finishes the screen, which
                // completes the exit that finishWithAd began by showing it.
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

        // The listener is attached through the load config, so onInterstitialDismissed runs when
        // this ad is closed.
        facebookInterstitialAd.loadAd(
                facebookInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithAd();
            }
        });

        animationView = findViewById(R.id.animationView);
        checkSensorButton = findViewById(R.id.checksensor);
        checkSensorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping only shows and plays the animation at normal speed; nothing else happens
                // here.
                animationView.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                animationView.setSpeed(1);
            }
        });
        beepNumberText = findViewById(R.id.acutalbeepnumber);
        rangePicker = findViewById(R.id.numberpicket);
        // Allowed range is 40 to 100, and 40 is also the default when no range is stored.
        rangePicker.setMinValue(40);
        rangePicker.setMaxValue(100);
        rangePicker.setValue(SettingsStore.getRangeInt("range", 40));
        rangePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Updates the label, then commit writes synchronously, so the new range is stored
                // before the listener returns.
                beepNumberText.setText(String.valueOf(newVal));
                SharedPreferences.Editor editor = SettingsStore.rangeStore.edit();
                editor.putInt("range", newVal);
                editor.commit();
            }
        });

        vibrateCheckBox = findViewById(R.id.check_vibrate);
        soundCheckBox = findViewById(R.id.check_sound);

        orientSwitch = findViewById(R.id.pot_switch);
        // Orientation defaults to off when nothing is stored.
        orientSwitch.setChecked(SettingsStore.getOrientBoolean("orient", false));
        orientSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferences.Editor editor = SettingsStore.orientStore.edit();
                editor.putBoolean("orient", b);
                editor.commit();
            }
        });
        // Vibrate is stored through AppHelper, while sound, orientation and range go through
        // SettingsStore.
        vibrateCheckBox.setChecked(AppHelper.getBoolean("vibrate", false));
        vibrateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppHelper.putBoolean("vibrate", b);
            }
        });
        soundCheckBox.setChecked(SettingsStore.getSoundBoolean("sound", false));
        soundCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingsStore.putSoundBoolean("sound", b);
            }
        });

    }

    /**
     * The Google interstitial takes priority, and finish() is deferred to its callback
     * onAdDismissedFullScreenContent(). Otherwise a loaded Facebook interstitial is shown, and it finishes on dismissal. If neither
     * is ready, both are requested again and the screen closes at once.
     */
    public void finishWithAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Starts a fresh Google load for the next exit, then finishes without waiting
                    // for it.
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    InterstitialAd.load(SettingScreen.this, getResources().getString(R.string.intrestial), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            interstitialAd = null;
                        }
                    });
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    // The ad could not show: reload and close as after a dismissal.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared as soon as the ad shows, so the same ad cannot be shown twice; the
                    // reload on dismissal fills it again.
                    interstitialAd = null;
                }
            });
        } else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            // In this branch finish is not called here; the dismissal listener set up in onCreate
            // finishes the screen.
            facebookInterstitialAd.show();
        } else {
            facebookInterstitialAd.loadAd();
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(SettingScreen.this, getResources().getString(R.string.intrestial), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }
            });
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finishWithAd();
    }

    @Override
    public void onDestroy() {

        // Either ad view may still be null. The Google banner is created only when the posted
        // runnable runs, and the Facebook banner only when onAdFailedToLoad fires.
        if (facebookBannerAdView != null) {
            facebookBannerAdView.destroy();
        }

        if (bannerAdView != null) {
            bannerAdView.destroy();

        }

        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }

        // The superclass call comes last, after every ad object has been destroyed.
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // The banner is paused only if the posted runnable has already created it; onResume below
        // does the same for resume.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreate and again on each return to the screen, so values changed elsewhere
        // are shown.
        boolean vibrateValue = AppHelper.getBoolean("vibrate", false);
        boolean soundValue = SettingsStore.getSoundBoolean("sound", false);
        boolean orientValue = SettingsStore.getOrientBoolean("orient", false);

        // Each box is set to its stored value; setChecked calls the listener only when the state
        // changes, and the listener then writes back the same value.
        if (vibrateValue) {
            vibrateCheckBox.setChecked(true);
        } else {
            vibrateCheckBox.setChecked(false);
        }
        if (soundValue) {
            soundCheckBox.setChecked(true);
        } else {
            soundCheckBox.setChecked(false);
        }
        if (orientValue) {
            orientSwitch.setChecked(true);
        } else {
            orientSwitch.setChecked(false);
        }
        int range = SettingsStore.getRangeInt("range", 40);
        // NumberPicker.setValue does not call the change listener, so the label is set by hand on
        // the next line.
        rangePicker.setValue(range);
        beepNumberText.setText(String.valueOf(range));
    }
}
