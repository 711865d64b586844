/*
 * Runs the home dashboard: it lays out the main screen, wires its tiles and side drawer to other
 * screens, and serves banner and interstitial ads from AdMob with Facebook as a second source.
 * onCreate loads an AdMob banner and puts a Facebook banner in bannerContainer if that load fails.
 * It also starts loading one interstitial from each network. Tapping the sensor tile records a
 * target in selectedScreen and calls showAdThenOpenScreen, which shows a held AdMob ad, else a
 * loaded Facebook ad, else reloads both and navigates at once; after an ad closes, its callback
 * does the navigation. Back press opens an exit dialog, and every startActivity(Intent) call here
 * passes through an override that turns a missing handler into a toast.
 */
package com.ValteRix.metaldetectorfindmetal.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ValteRix.metaldetectorfindmetal.R;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Registered in onCreate as the NavigationView's item listener. Ad state lives in the fields below
 * and is shared between the listeners built in onCreate and showAdThenOpenScreen.
 */
public class MainDashboardScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView settingButton, menuButton;
    public RelativeLayout findBySensorLayout,digitalMeterLayout,findByGraphLayout,aboutUsLayout;
    public LottieAnimationView rateAnimation;
    /**
     * Built once in onCreate; onBackPressed only shows it, so it has to exist before any back
     * press reaches the activity.
     */
    public Dialog exitDialog;

    public LinearLayout bannerContainer;
    /**
     * The AdMob banner from the layout; it is hidden once its load fails so the Facebook banner
     * takes its place.
     */
    public AdView googleAdView ;

    /**
     * Holds a ready AdMob interstitial or null. Each successful load sets it, each failed load
     * clears it, and showing the ad clears it, so a non-null value means an unshown ad.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial ;
    /**
     * Created only when the AdMob banner fails to load; otherwise it stays null, which is why
     * onDestroy checks it.
     */
    public com.facebook.ads.AdView facebookBannerView ;
    /**
     * Created in onCreate and shown by showAdThenOpenScreen when isAdLoaded() is true; it is
     * reloaded after each dismissal.
     */
    public InterstitialAd facebookInterstitial ;

    /**
     * Target to open after an interstitial: "a1" opens DigitalScreen, "a2" opens MeterScreen, and
     * any other value opens nothing. It is read in the ad dismissal callbacks as well as on the
     * no-ad path, so it must be non-null before showAdThenOpenScreen runs.
     */
    public String selectedScreen ;



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below resolves against this layout, so it must be set first.
        setContentView(R.layout.activity_main);

        // Initialisation runs asynchronously and the callback is empty, so nothing waits on it;
        // the ad loads below start straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        ////for banner ads \\\\\

        bannerContainer = findViewById(R.id.banner_container) ;
        googleAdView  = findViewById(R.id.adView) ;
        
        
        AdRequest.Builder builder1 = new AdRequest.Builder();
        AdRequest adRequest1 = new AdRequest(builder1);
        googleAdView.loadAd(adRequest1);

        // Only the load failure callback does work; the closed and opened callbacks are empty.
        googleAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to a Facebook banner when the AdMob banner fails.

                bannerContainer.setVisibility(View.VISIBLE);
                // Hiding the AdMob view gives its space to bannerContainer, which was made visible
                // just above.
                googleAdView.setVisibility(View.GONE);

                // Built only on failure, with the placement id from resources and a 50dp-high
                // size; it is kept in the field so onDestroy can release it.
                facebookBannerView = new com.facebook.ads.AdView(MainDashboardScreen.this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                bannerContainer.addView(facebookBannerView);

                // Request an ad
                facebookBannerView.loadAd();

            }

            @Override
            public void onAdOpened() {
            }
        });




        ////for interstitial ads \\\\\


        AdRequest.Builder builder2 = new AdRequest.Builder();
        AdRequest adRequest2 = new AdRequest(builder2);
        // The first AdMob interstitial loads here. Until onAdLoaded fires, adMobInterstitial stays
        // null and showAdThenOpenScreen takes the Facebook or no-ad path.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.intrestial), adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                adMobInterstitial = interstitialAd ;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adMobInterstitial = null ;

            }
        });


        /// for facebook apps \\\


        facebookInterstitial = new InterstitialAd(MainDashboardScreen.this, getString(R.string.facebook_intrestial));

        // Only the dismissal callback acts. For the Facebook path, navigation happens here after
        // the user closes the ad, not in showAdThenOpenScreen.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A new load starts before navigating so that a later tap can find isAdLoaded()
                // true.
                facebookInterstitial.loadAd();


                if(selectedScreen.equals("a1")) {
                    startActivity(new Intent(getApplicationContext(), DigitalScreen.class));
                } else if(selectedScreen.equals("a2")) {
                    startActivity(new Intent(getApplicationContext(), MeterScreen.class));
                }

            }

            @Override
            public void onError(Ad ad,  AdError adError) {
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

        // The listener is attached through this first load's config.
        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());



        drawerLayout = findViewById(R.id.drawer);
        menuButton = findViewById(R.id.menu);
        navigationView = findViewById(R.id.nav_view);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                // Opens the START drawer, or closes it when it is open. Each branch throws
                // IllegalArgumentException when the layout has no drawer at START.
                View startDrawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
                // A missing START drawer counts as closed, so the open branch runs and reports its
                // absence.
                if(startDrawer == null || !drawerLayout.isDrawerOpen(startDrawer)){
                    View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLayout.gravityToString(GravityCompat.START));
                    }
                    // The true argument animates the slide; the close branch below does the same.
                    drawerLayout.openDrawer(drawerView, true);
                }else{
                    View drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START);
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLayout.gravityToString(GravityCompat.START));
                    }
                    drawerLayout.closeDrawer(drawerView, true);
                }
            }
        });

        // This activity receives item selections through the interface it implements.
        navigationView.setNavigationItemSelectedListener(this);
        settingButton = findViewById(R.id.setting);


        findBySensorLayout  = findViewById(R.id.findbySensor);

        digitalMeterLayout  = findViewById(R.id.digitalmeter);
        findByGraphLayout   = findViewById(R.id.findbygraph);

        aboutUsLayout   = findViewById(R.id.aboutus);
        rateAnimation  = findViewById(R.id.rate);


        // The graph and meter tiles open their screens directly, with no interstitial.
        findByGraphLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                startActivity(new Intent(getApplicationContext(), GraphScreen.class));
            }
        });

        digitalMeterLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), MeterScreen.class));

            }
        });

        // This tile is the only one routed through an interstitial. It sets the target first
        // because each path of showAdThenOpenScreen that navigates reads selectedScreen.
        findBySensorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedScreen = "a1" ;
                showAdThenOpenScreen();
            }
        });

        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings and the how-to screen also open directly.
                startActivity(new Intent(getApplicationContext(), SettingScreen.class));
            }
        });

        aboutUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HowtoUseScreen.class));
            }
        });

        rateAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A market: URI needs an installed app that handles it. Without one, startActivity
                // below says so instead of opening a page.
                final String appPackageName = getPackageName();
                // Store page of this app
                String url = "market://details?id=" + appPackageName;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });



        // The exit dialog is built once here and reused on every back press.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back dismisses the dialog and leaves the activity open; only the decline
        // button below finishes it.
        exitDialog.setCancelable(true);
        exitDialog.setContentView(R.layout.dlg_exit1);

        // Each of the four app tiles opens a fixed store listing through the startActivity
        // override; none of them closes the dialog first.
        RelativeLayout app1 = exitDialog.findViewById(R.id.app1);
        app1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.bluetoothmicvoicerecorder")));
            }
        });

        RelativeLayout app2 = exitDialog.findViewById(R.id.app2);
        app2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.wirelessmicvideorecorder")));
            }
        });

        RelativeLayout app3 = exitDialog.findViewById(R.id.app3);
        app3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.bluetoothmicloudspeaker")));
            }
        });

        RelativeLayout app4 = exitDialog.findViewById(R.id.app4);
        app4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.bluetoothsharefilesender")));
            }
        });

        LinearLayout rateus = exitDialog.findViewById(R.id.rateus);
        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this app's own listing, using the running package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });


        LinearLayout nothnks = exitDialog.findViewById(R.id.nothnks);
        nothnks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first keeps the dialog from still showing while the activity
                // finishes.
                exitDialog.dismiss();
                finish();
            }
        });

    }


    /**
     * Shows whichever interstitial is ready, with AdMob before Facebook, and opens the
     * selectedScreen target once the ad closes. When neither is ready it asks both networks for a
     * new ad and navigates at once, so the tap is never blocked on a load.
     */
    public void showAdThenOpenScreen() {
        if (adMobInterstitial != null) {

            adMobInterstitial.show(MainDashboardScreen.this);

            // onAdDismissedFullScreenContent() requests the next AdMob ad before navigating, so a
            // later tap can show one. onAdShowedFullScreenContent() nulls the field, so later calls
            // take the Facebook or no-ad path until a reload succeeds.
            adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(builder);

                    com.google.android.gms.ads.interstitial.InterstitialAd.load(MainDashboardScreen.this, getResources().getString(R.string.intrestial), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            adMobInterstitial = interstitialAd ;


                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            adMobInterstitial = null ;

                        }
                    });

                    if(selectedScreen.equals("a1")) {
                        startActivity(new Intent(getApplicationContext(), DigitalScreen.class));
                    } else if(selectedScreen.equals("a2")) {
                        startActivity(new Intent(getApplicationContext(), MeterScreen.class));
                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    // The ad could not show: reload and open the screen as after a dismissal.
                    onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    adMobInterstitial = null;
                }
            });
        } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            // Navigation for this path happens in the onInterstitialDismissed listener set up in
            // onCreate.
            facebookInterstitial.show();
        } else {
            // Reached when no AdMob ad is held and the Facebook ad is not loaded. Both reloads run
            // without waiting, and the target opens in the same call.
            facebookInterstitial.loadAd();

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);

            com.google.android.gms.ads.interstitial.InterstitialAd.load(MainDashboardScreen.this, getResources().getString(R.string.intrestial), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                    adMobInterstitial = interstitialAd ;

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adMobInterstitial = null ;

                }
            });

            if(selectedScreen.equals("a1")) {
                startActivity(new Intent(getApplicationContext(), DigitalScreen.class));
            } else if(selectedScreen.equals("a2")) {
                startActivity(new Intent(getApplicationContext(), MeterScreen.class));
            }
        }
    }


    /** Store pages need an app that opens market: links; without one, a toast says so. */
    @Override
    public void startActivity(Intent intent) {
        // Overriding the activity's own startActivity(Intent) means screen launches in this class
        // pass through this catch as well, not only store links.
        try {
            super.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open the store page", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour; the activity only finishes through the dialog's
        // decline button.
        exitDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the drawer's menu resource into the options menu as well; returning true lets
        // it show.
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }


    @Override
    public void onDestroy() {
        // The Facebook banner exists only after an AdMob banner failure, hence the null check.
        if(facebookBannerView != null) {
            facebookBannerView.destroy();

        }

        if(facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        // super runs last, after the Facebook ad objects are released.
        super.onDestroy();
    }

    /**
     * This and the next two lifecycle overrides only delegate to super and add no behaviour.
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
    }



}
