/*
 * Resource ids of the strings that configure ads: the fb_enable switch that chooses between
 * Facebook and AdMob, and the unit ids for each network's banner, interstitial and native ad.
 */
package app.ads.manager;

import com.normedor.boostervolumeultra.R;

/**
 * String resources that switch the ad network ("YES" in fb_enable picks Facebook) and hold the
 * ad unit ids.
 */
public class AdStrings {
    public static final int fb_enable = R.string.fb_enable;
    public static final int FB_banner = R.string.FB_banner;
    public static final int FB_interstitial = R.string.FB_interstitial;
    public static final int admob_app_id = R.string.admob_app_id;
    public static final int admob_banner = R.string.admob_banner;
    public static final int admob_full = R.string.admob_full;
    public static final int admob_native = R.string.admob_native;
}
