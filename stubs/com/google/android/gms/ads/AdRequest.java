package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest and its Builder. A request holds
// nothing: no ad is ever fetched.

public class AdRequest {
    /**
     * The error code every stand-in load answers with.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The SDK's Builder also takes keywords and other targeting; none of it exists here.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
