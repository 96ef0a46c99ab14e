package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// native ad options handed to the loader builder.

import com.google.android.gms.ads.formats.NativeAdOptions;

public class e1 {
    private final NativeAdOptions options;

    public e1(NativeAdOptions options) {
        this.options = options;
    }
}
