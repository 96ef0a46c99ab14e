package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.InterstitialAdListener.

public interface InterstitialAdListener extends AdListener {
    /**
     * Never called: no interstitial is ever shown.
     */
    default void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Never called: no interstitial is ever shown.
     */
    default void onInterstitialDismissed(Ad ad) {
    }
}
