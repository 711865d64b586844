/*
 * Shows the how-to-use layout with one banner ad. Banner setup is posted to the ad container so
 * its width is known. A Google adaptive banner is sized to that width and loaded, and on failure a
 * Facebook banner takes its place in a second container. onPause and onResume forward to the
 * Google banner once it exists, and onDestroy destroys either banner if it was created.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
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

public class HowtoUseScreen extends AppCompatActivity {
    public AdView googleBannerAd;
    public com.facebook.ads.AdView facebookBannerAd;
    public LinearLayout bannerContainer;
    public FrameLayout adViewContainer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howtouse_screen);

        //Google Mobile Ads SDK Initialization
        AppHelper.initAds(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerContainer = findViewById(R.id.banner_container);
        adViewContainer = findViewById(R.id.ad_view_container);

        // Runs after layout, so googleBannerAd is null until then; the lifecycle methods check for
        // that.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                googleBannerAd = new com.google.android.gms.ads.AdView(HowtoUseScreen.this);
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
                // Converts container pixels to dp for the adaptive size; for example, 720 px at
                // density 2.0 gives 360.
                int adWidth = (int) (adWidthPixels / density);
                final com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(HowtoUseScreen.this, adWidth);
                googleBannerAd.setAdSize(adSize);

                AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                googleBannerAd.loadAd(adRequest);

                googleBannerAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // show the Facebook banner instead
                        bannerContainer.setVisibility(View.VISIBLE);
                        googleBannerAd.setVisibility(View.GONE);
                        // facebookBannerAd is assigned only here, so onDestroy finds it null
                        // unless the Google banner failed to load.
                        facebookBannerAd = new com.facebook.ads.AdView(HowtoUseScreen.this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);
                        bannerContainer.addView(facebookBannerAd);
                        facebookBannerAd.loadAd();
                    }

                    @Override
                    public void onAdOpened() {
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Each banner is checked for null, since the Google one may not exist yet and the Facebook
        // one exists only after a failure.
        super.onDestroy();
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (googleBannerAd != null) {
            googleBannerAd.destroy();
        }
    }

    @Override
    public void onPause() {
        if (googleBannerAd !=null) {
            googleBannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (googleBannerAd != null) {
            googleBannerAd.resume();
        }
    }
}
