package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (native ads): the context and
// the loader built by the shortened internals (m92), which answer every load with a failure.

import android.content.Context;

import e.h.b.b.e.a.m92;

public class AdLoader {
    /**
     * The context the requests are built with.
     */
    public final Context a;
    /**
     * The internal loader.
     */
    public final m92 b;

    public AdLoader(Context context, m92 loader) {
        this.a = context;
        this.b = loader;
    }
}
