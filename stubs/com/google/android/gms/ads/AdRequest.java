package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest and its Builder, holding the
// shortened internals kb2 (the request) and jb2 (its builder).

import e.h.b.b.e.a.jb2;
import e.h.b.b.e.a.kb2;

public class AdRequest {
    /**
     * The error code every stand-in load answers with.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The request the internals load.
     */
    public final kb2 a;

    public AdRequest(Builder builder, Object unused) {
        this.a = new kb2(builder.a);
    }

    public static class Builder {
        /**
         * The internal request builder.
         */
        public final jb2 a = new jb2();
    }
}
