/*
 * Only the start-muted choice is kept here, with no getter, unlike the SDK.
 */
package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.VideoOptions and its Builder.

public class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static class Builder {
        /**
         * The SDK's default is true.
         */
        private boolean startMuted = true;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
