/*
 * Forwards the Facebook interstitial callbacks to AdManager.onInterstitialClosed, so the screen
 * waiting on showInterstitial can go on.
 */
package app.ads.manager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial: closing it, or an error while it is showing, tells the waiting
 * listener.
 */
public class FacebookAdListener implements InterstitialAdListener {
    public final AdManager adManager;

    public FacebookAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adManager.onInterstitialClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error is treated like a close, so the waiting listener is never left hanging; no new
        // ad is requested here.
        adManager.onInterstitialClosed();
    }
}
