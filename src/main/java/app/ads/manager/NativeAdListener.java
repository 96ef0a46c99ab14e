/*
 * Failure side of the AdMob native ad load: it hides the shimmer placeholder when no ad comes and
 * leaves the native container untouched.
 */
package app.ads.manager;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;

/**
 * Load events of the AdMob native ad; a failure takes the shimmer placeholder away. A loaded ad
 * goes to NativeAdCallback.
 */
public class NativeAdListener extends AdListener {
    /**
     * The same shimmer view that NativeAdCallback hides on success, so either outcome ends the
     * placeholder.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * adManager is passed by the screens; nothing of it is needed here.
     */
    public NativeAdListener(AdManager adManager, ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }
}
