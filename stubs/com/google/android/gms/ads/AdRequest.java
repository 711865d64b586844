// Stand-in for the Google Mobile Ads SDK ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** The request builder. */
    public static class Builder {
    }
}
