package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (banner sizes in dp).

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A banner of the given width in dp; its height is the smallest anchored banner height, 50 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed here, while the SDK derives it from the device and the width.
        return new AdSize(width, 50);
    }
}
