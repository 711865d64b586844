// Stand-in for the Facebook Audience Network SDK banner size.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    /** Width in dp, -1 for the full width. */
    public final int width;
    /** Height in dp. */
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
