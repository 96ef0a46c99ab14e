package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// native ad loader builder, which also serves as the loader it builds (z1()). No native ad ever
// fills: every load answers the ad listener (g82) with a failure, posted on the main looper.

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

public class m92 {
    private final String adUnitId;
    private v3 nativeAdListener;
    private g82 adListener;
    private e1 nativeAdOptions;

    public m92(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Sets the listener of loaded native ads.
     */
    public void a(v3 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    /**
     * Sets the ad listener.
     */
    public void a(g82 listener) throws RemoteException {
        this.adListener = listener;
    }

    /**
     * Sets the native ad options.
     */
    public void a(e1 options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    /**
     * Builds the loader.
     */
    public m92 z1() throws RemoteException {
        return this;
    }

    /**
     * Loads a request: the ad listener gets onAdFailedToLoad(ERROR_CODE_NO_FILL).
     */
    public void a(k82 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
