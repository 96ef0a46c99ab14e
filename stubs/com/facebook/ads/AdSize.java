/*
 * Only BANNER_HEIGHT_50 exists here, unlike the SDK's several banner sizes.
 */
package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdSize (banner sizes in dp).

public class AdSize {
    /**
     * Full width, 50 dp high.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
