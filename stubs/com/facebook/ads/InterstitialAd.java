/*
 * Unlike the SDK, nothing is ever requested over the network here.
 */
package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.InterstitialAd: its loads always
// answer the listener with AdError.NO_FILL, posted on the main looper, so it is never loaded and
// never shows.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * No interstitial ever fills: the config's listener gets onError with NO_FILL.
     */
    public void loadAd(final InterstitialLoadAdConfig loadAdConfig) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadAdConfig.adListener != null) {
                loadAdConfig.adListener.onError(InterstitialAd.this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Always false: no ad ever fills.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing, since no ad is ever loaded; false as the SDK answers for an unloaded ad.
     */
    public boolean show() {
        return false;
    }

    /**
     * Does nothing here, unlike the SDK, where destroy releases the ad.
     */
    @Override
    public void destroy() {
    }

    /**
     * Load settings built by InterstitialAdLoadConfigBuilder.
     */
    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener adListener;

        InterstitialLoadAdConfig(InterstitialAdListener adListener) {
            this.adListener = adListener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(adListener);
        }
    }
}
