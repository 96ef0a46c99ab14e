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
    public final AdManager adManager;
    public final LinearLayout bannerContainer;
    public final ShimmerFrameLayout shimmerLayout;

    public FbBannerListener(AdManager adManager, LinearLayout bannerContainer, ShimmerFrameLayout shimmerLayout) {
        this.adManager = adManager;
        this.bannerContainer = bannerContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
