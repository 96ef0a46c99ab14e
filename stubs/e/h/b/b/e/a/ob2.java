package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// AdMob interstitial behind d_2. No interstitial ever fills: every load answers the listener with
// onAdFailedToLoad(ERROR_CODE_NO_FILL), posted on the main looper, so it is never loaded.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ob2 {
    private final Context context;
    /**
     * The ad unit id; the caller sets it once.
     */
    public String f;
    private AdListener adListener;

    public ob2(Context context) {
        this.context = context;
    }

    /**
     * setAdListener(listener).
     */
    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(kb2 request) {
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
