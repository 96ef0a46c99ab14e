/*
 * Only video options exist here; the SDK's builder also sets image and AdChoices choices.
 */
package com.google.android.gms.ads.formats;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.NativeAdOptions and its Builder.

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    private final VideoOptions videoOptions;

    private NativeAdOptions(Builder builder) {
        this.videoOptions = builder.videoOptions;
    }

    public static class Builder {
        private VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
