// Stand-in for the Google Play services precondition checks.
package com.google.android.gms.common.internal;

public class Preconditions {
    /** Returns ref, or throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T ref, String message) {
        if (ref == null) {
            throw new NullPointerException(message);
        }
        return ref;
    }
}
