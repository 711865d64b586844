package app.metal.detector.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's "sound", "range" and "orient" settings, each in its own store.
 */
public class SettingsStore {
    private static SharedPreferences soundStore;
    /** The "range" store: SettingScreen writes "range" into it. */
    public static SharedPreferences rangeStore;
    /** The "orient" store: SettingScreen writes "orient" into it. */
    public static SharedPreferences orientStore;

    public static void openSoundStore(Context context) {
        soundStore = context.getSharedPreferences("sound", Context.MODE_PRIVATE);
    }

    public static void openRangeStore(Context context) {
        rangeStore = context.getSharedPreferences("range", Context.MODE_PRIVATE);
    }

    public static void openOrientStore(Context context) {
        orientStore = context.getSharedPreferences("orient", Context.MODE_PRIVATE);
    }

    public static boolean getSoundBoolean(String key, boolean defValue) {
        return soundStore.getBoolean(key, defValue);
    }

    public static void putSoundBoolean(String key, boolean value) {
        soundStore.edit().putBoolean(key, value).commit();
    }

    public static int getRangeInt(String key, int defValue) {
        return rangeStore.getInt(key, defValue);
    }

    public static boolean getOrientBoolean(String key, boolean defValue) {
        return orientStore.getBoolean(key, defValue);
    }
}
