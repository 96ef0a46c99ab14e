package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// wrapper that passes loaded native ads to the app's listener. No native ad ever fills, so it never
// calls it.

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class v3 {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public v3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
