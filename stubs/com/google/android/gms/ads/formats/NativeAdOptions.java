package com.google.android.gms.ads.formats;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.NativeAdOptions and its Builder.

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    /**
     * Video options of the native ad, or null.
     */
    public final VideoOptions e;

    NativeAdOptions(Builder builder) {
        this.e = builder.e;
    }

    public static class Builder {
        /**
         * Video options of the native ad, or null.
         */
        public VideoOptions e;

        /**
         * build().
         */
        public NativeAdOptions a() {
            return new NativeAdOptions(this);
        }
    }
}
