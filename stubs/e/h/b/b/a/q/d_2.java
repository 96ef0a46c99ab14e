package e.h.b.b.a.q;

// Stand-in for Google Mobile Ads' interstitial (com.google.android.gms.ads.InterstitialAd, shortened
// name e.h.b.b.a.q.d_2 in the shipped build): a thin front of ob2, which never fills.

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import e.h.b.b.e.a.ob2;

public class d_2 {
    /**
     * The interstitial internals (ad unit id, listener, loading).
     */
    public final ob2 a;

    public d_2(Context context) {
        this.a = new ob2(context);
    }

    public void loadAd(AdRequest adRequest) {
        a.loadAd(adRequest.a);
    }

    public boolean isLoaded() {
        return a.isLoaded();
    }

    public void show() {
        a.show();
    }
}
