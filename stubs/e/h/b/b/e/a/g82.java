package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// wrapper that passes loader events to an app AdListener.

import com.google.android.gms.ads.AdListener;

public class g82 {
    private final AdListener adListener;

    public g82(AdListener adListener) {
        this.adListener = adListener;
    }

    public void onAdFailedToLoad(int errorCode) {
        adListener.onAdFailedToLoad(errorCode);
    }
}
