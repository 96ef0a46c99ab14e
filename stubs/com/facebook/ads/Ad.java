package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK's com.facebook.ads.Ad (ad services are not rebuilt;
// no ad ever fills).

public interface Ad {
    /**
     * Releases the ad.
     */
    void destroy();
}
