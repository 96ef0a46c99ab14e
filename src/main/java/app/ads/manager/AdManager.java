/*
 * Keeps one shared set of ad objects and routes the interstitial's close back to whoever asked to
 * show it. Screens fill the public fields. showInterstitial records a listener and shows whichever
 * interstitial is loaded, trying the Facebook one first. FacebookAdListener and AdmobAdListener
 * then call onInterstitialClosed to hand control back. Only one listener waits at a time, so a
 * second show before the first closes replaces the first listener.
 */
package app.ads.manager;

import android.content.Context;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;


/**
 * Holds the app's ads: the interstitial loaded on the splash screen (Facebook or AdMob, as the
 * fb_enable string picks) and the Facebook banner of the main screen.
 */
public class AdManager {
    public static AdManager instance;

    public InterstitialAd interstitialAd;
    public InterstitialAd.InterstitialLoadAdConfig facebookLoadConfig;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public AdView bannerView;
    public AdView.AdViewLoadConfig bannerLoadConfig;
    /**
     * Waits for the interstitial now showing to close; null when none is showing.
     */
    public AdClosedListener closedListener;

    /**
     * Told when the interstitial is closed, or at once when there was none to show.
     */
    public interface AdClosedListener {
        void onAdClosed();
    }

    /**
     * Made on the first call; synchronized so two threads calling at once do not each create an
     * instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Precondition: admobInterstitial has been set. AdmobAdListener calls this after every close,
     * so the next show has an ad ready.
     */
    public void loadAdmobInterstitial() {
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial and tells listener once it closes. With no loaded ad the
     * listener is told at once.
     */
    public void showInterstitial(AdClosedListener listener, Context context) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            closedListener = listener;
            interstitialAd.show();
        } else if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            closedListener = listener;
            admobInterstitial.show();
        } else {
            listener.onAdClosed();
        }
    }

    /**
     * Tells and clears the listener waiting for the interstitial, if any.
     */
    public void onInterstitialClosed() {
        // The field is cleared before the call, so a listener that starts another show can
        // register a new listener without it being wiped afterwards.
        AdClosedListener listener = closedListener;
        closedListener = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
