package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.VideoOptions and its Builder.

public class VideoOptions {
    /**
     * Start muted.
     */
    public final boolean a;

    public VideoOptions(Builder builder, Object unused) {
        this.a = builder.a;
    }

    public static class Builder {
        /**
         * Start muted (the SDK's default is true).
         */
        public boolean a = true;
    }
}
