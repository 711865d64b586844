package e.b.k;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's "sound", "range" and "orient" settings, each in its own store.
 */
public class k {

    public static class i {
        private static SharedPreferences soundStore;
        /** The "range" store: SettingScreen writes "range" into it. */
        public static SharedPreferences C;
        /** The "orient" store: SettingScreen writes "orient" into it. */
        public static SharedPreferences B;

        public static void Y(Context context) {
            soundStore = context.getSharedPreferences("sound", Context.MODE_PRIVATE);
        }

        public static void W(Context context) {
            C = context.getSharedPreferences("range", Context.MODE_PRIVATE);
        }

        public static void X(Context context) {
            B = context.getSharedPreferences("orient", Context.MODE_PRIVATE);
        }

        public static boolean v0(String key, boolean defValue) {
            return soundStore.getBoolean(key, defValue);
        }

        public static void U0(String key, boolean value) {
            soundStore.edit().putBoolean(key, value).commit();
        }

        public static int t0(String key, int defValue) {
            return C.getInt(key, defValue);
        }

        public static boolean u0(String key, boolean defValue) {
            return B.getBoolean(key, defValue);
        }
    }
}
