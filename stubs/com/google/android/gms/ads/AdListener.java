package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (ad services are not rebuilt).
// The stand-in ads only ever call onAdFailedToLoad; the other callbacks keep the SDK's names for the
// app's listeners.

public abstract class AdListener {
    /**
     * The load failed (always AdRequest.ERROR_CODE_NO_FILL here).
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * Never called: no ad ever fills.
     */
    public void onAdLoaded() {
    }

    /**
     * Never called: no ad is ever shown.
     */
    public void onAdOpened() {
    }

    /**
     * Never called: no ad is ever shown.
     */
    public void onAdClosed() {
    }

    /**
     * Never called: no ad is ever shown.
     */
    public void onAdLeftApplication() {
    }

    /**
     * Never called: no ad is ever shown.
     */
    public void onAdClicked() {
    }

    /**
     * Never called: no ad is ever shown.
     */
    public void onAdImpression() {
    }
}
