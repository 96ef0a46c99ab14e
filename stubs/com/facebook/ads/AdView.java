/*
 * Loads here never reach the network and never show an ad, unlike the SDK's AdView.
 */
package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdView: an empty RelativeLayout
// whose loads always answer the listener with AdError.NO_FILL, posted on the main looper.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * No banner ever fills: the config's listener gets onError with NO_FILL.
     */
    public void loadAd(final AdViewLoadConfig loadAdConfig) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadAdConfig.adListener != null) {
                loadAdConfig.adListener.onError(AdView.this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Does nothing here, unlike the SDK, where destroy releases the ad.
     */
    @Override
    public void destroy() {
    }

    /**
     * Load settings built by AdViewLoadConfigBuilder.
     */
    public static class AdViewLoadConfig {
        final AdListener adListener;

        AdViewLoadConfig(AdListener adListener) {
            this.adListener = adListener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener adListener;

        public AdViewLoadConfigBuilder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(adListener);
        }
    }
}
