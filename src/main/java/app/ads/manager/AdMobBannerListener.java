/*
 * AdMob banner callback that swaps the shimmer placeholder for the banner container. Both outcomes
 * stop the shimmer, so it never keeps running after loading ends. A failed load leaves the
 * container at the visibility the layout gave it.
 */
package app.ads.manager;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner: the shimmer placeholder goes away when the banner loads or fails; the container
 * is shown only when it loads.
 */
public class AdMobBannerListener extends AdListener {
    public final LinearLayout bannerContainer;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * adManager is passed by the screens; nothing of it is needed here.
     */
    public AdMobBannerListener(AdManager adManager, LinearLayout bannerContainer, ShimmerFrameLayout shimmerLayout) {
        this.bannerContainer = bannerContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdLoaded() {
        // stopShimmer ends the animation itself; hiding the view alone would not.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }
}
