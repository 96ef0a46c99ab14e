package com.google.android.gms.ads.formats;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.UnifiedNativeAdView: a plain
// FrameLayout holding a native ad's views.

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private UnifiedNativeAd nativeAd;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    /**
     * The ad is only stored here, whereas the SDK registers it for clicks and impressions.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
