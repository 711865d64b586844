/*
 * Wraps a private SharedPreferences file named "vibrate" behind static boolean get and put calls,
 * and passes ads SDK start-up to MobileAds. setUp must run before getBoolean or putBoolean, since
 * both use the store it opens.
 */
package app.metal.detector.util;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the "vibrate" setting and starts the ads SDK.
 */
public class AppHelper {
    private static SharedPreferences vibrateStore;

    public static void setUp(Context context) {
        vibrateStore = context.getSharedPreferences("vibrate", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return vibrateStore.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // commit writes synchronously, so the value is stored when this returns.
        vibrateStore.edit().putBoolean(key, value).commit();
    }

    public static void initAds(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
