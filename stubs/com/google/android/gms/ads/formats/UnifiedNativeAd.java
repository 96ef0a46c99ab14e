package com.google.android.gms.ads.formats;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.UnifiedNativeAd and its
// OnUnifiedNativeAdLoadedListener. No native ad ever fills, so no instance is ever made.

public abstract class UnifiedNativeAd {
    /**
     * Only the headline getter is declared here, out of the SDK's many.
     */
    public abstract String getHeadline();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
