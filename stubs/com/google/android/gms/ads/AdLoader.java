package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (native ads) and its Builder.
// No native ad ever fills: every load answers the ad listener with onAdFailedToLoad(ERROR_CODE_NO_FILL),
// posted on the main looper.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * The context and ad unit are ignored here, unlike the SDK.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener of loaded native ads; none ever loads.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            // The listener is dropped here, where the SDK would call it with each loaded ad.
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
