/*
 * Builds a minimal native ad view that holds only a headline TextView. It puts that view into the
 * activity's native_ad_container, replacing anything already there, and then hides the shimmer.
 * NativeAdListener handles the failure side of the same load.
 */
package app.ads.manager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded AdMob native ad (its headline) into the activity's native ad container in place
 * of the shimmer placeholder. An ad that arrives after the activity is gone is destroyed.
 */
public class NativeAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final ShimmerFrameLayout shimmerLayout;
    public final Activity activity;

    /**
     * adManager is passed by the screens; nothing of it is needed here.
     */
    public NativeAdCallback(AdManager adManager, ShimmerFrameLayout shimmerLayout, Activity activity) {
        this.shimmerLayout = shimmerLayout;
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The load can finish after the activity has closed; the ad is destroyed then, since no
        // view will hold it.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        // The headline child is registered before setNativeAd, so the ad is attached to a view
        // that already knows its headline.
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);

        FrameLayout container = activity.findViewById(AdIds.native_ad_container);
        // removeAllViews keeps a second load from stacking a second ad view beside the first.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }
}
