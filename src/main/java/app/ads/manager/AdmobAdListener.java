/*
 * Handles the close of the AdMob interstitial.
 */
package app.ads.manager;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial: when it closes, the waiting listener is told and the next ad is loaded.
 */
public class AdmobAdListener extends AdListener {
    public final AdManager adManager;

    public AdmobAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        // The waiting screen is told first, then a new request is made, so a later
        // showInterstitial finds an ad loaded.
        adManager.onInterstitialClosed();
        adManager.loadAdmobInterstitial();
    }
}
