/*
 * Shows a screen whose exit button finishes the activity, together with a bottom banner ad. A
 * posted runnable sizes an adaptive AdMob banner to the laid-out container, and if that banner
 * fails to load it is hidden and a Facebook banner is shown instead. Pause, resume and destroy
 * calls are passed on to whichever banner exists.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ValteRix.metaldetectorfindmetal.R;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.metal.detector.util.AppHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NoSensorsScreen extends AppCompatActivity {
    public Button exitButton;
    public com.facebook.ads.AdView facebookBannerAd;
    public LinearLayout bannerContainer;

    public AdView bannerAd;
    public FrameLayout adViewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_sensors_screen);
        // Banner loading below does not wait for this empty initialization listener.
        AppHelper.initAds(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        bannerContainer = findViewById(R.id.banner_container);
        adViewContainer = findViewById(R.id.ad_view_container);
        // Posted so the container already has its laid-out width; for example, 1080 px at density
        // 2.75 sizes the banner for 392 dp.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                bannerAd = new AdView(NoSensorsScreen.this);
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
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(NoSensorsScreen.this, (int) (adWidthPixels / density));
                bannerAd.setAdSize(adSize);
                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                bannerAd.loadAd(adRequest);
                bannerAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The fallback banner goes into the separate LinearLayout, which is made
                        // visible only on this failure path.
                        bannerContainer.setVisibility(View.VISIBLE);
                        bannerAd.setVisibility(View.GONE);
                        facebookBannerAd = new com.facebook.ads.AdView(NoSensorsScreen.this,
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

        exitButton=findViewById(R.id.exit);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Finishing closes this screen, which is the exit button's only action.
                NoSensorsScreen.this.finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // facebookBannerAd exists only after an AdMob failure, and bannerAd only after the posted
        // runnable has run, so both are null-checked.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner pauses before the activity does, and onResume resumes it after the activity.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
