/*
 * Facebook banner callback that replaces the shimmer placeholder with the banner container once
 * the banner answers. Only onAdLoaded shows the container, so after an error it stays as the
 * layout set it.
 */
package app.ads.manager;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Facebook banner: the shimmer placeholder goes away when the banner loads or fails; the
 * container is shown only when it loads.
 */
public class FbBannerListener implements AdListener {
    public final LinearLayout bannerContainer;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * adManager is passed by the screens; nothing of it is needed here.
     */
    public FbBannerListener(AdManager adManager, LinearLayout bannerContainer, ShimmerFrameLayout shimmerLayout) {
        this.bannerContainer = bannerContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The shimmer is stopped on error as well, so the placeholder does not keep animating when
        // no ad is coming.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
    }
}
