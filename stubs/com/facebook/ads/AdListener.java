package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.AdListener. The stand-in ads only
// ever call onError; the other callbacks keep the SDK's names for the app's listeners.

public interface AdListener {
    /**
     * The load failed (always AdError.NO_FILL here).
     */
    void onError(Ad ad, AdError adError);

    /**
     * Never called: no ad ever fills.
     */
    default void onAdLoaded(Ad ad) {
    }

    /**
     * Never called: no ad is ever shown.
     */
    default void onAdClicked(Ad ad) {
    }

    /**
     * Never called: no ad is ever shown.
     */
    default void onLoggingImpression(Ad ad) {
    }
}
