/*
 * Gives the ad classes in this package, by one shared name, the view ids of the shimmer
 * placeholder, the banner slot and the native ad slot.
 */
package app.ads.manager;

import com.normedor.boostervolumeultra.R;

/**
 * View ids of the ad slots in the app's layouts.
 */
public class AdIds {
    public static final int shimmer_container = R.id.shimmer_container;
    public static final int banner_container = R.id.banner_container;
    public static final int native_ad_container = R.id.native_ad_container;
}
