package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd. No interstitial ever
// fills: every load answers the listener with onAdFailedToLoad(ERROR_CODE_NO_FILL), posted on the
// main looper, so it is never loaded.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * The ad unit ID may be set only once; a second call throws instead of replacing the first.
     */
    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // There is no check that an ad unit ID was set, whereas the SDK's loadAd throws
        // IllegalStateException without one.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    /**
     * Always false: no ad ever fills.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Shows nothing, since no ad is ever loaded.
     */
    public void show() {
    }
}
