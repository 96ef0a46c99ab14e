package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds. There are no ad services to
// start, so initialize does nothing.

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
