package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the call
// that creates the native ad loader builder (m92) for an ad unit.

import android.content.Context;

public class b92 {
    private final u82 clientManager;
    private final Context context;
    private final String adUnitId;
    private final u9 adapterCreator;

    public b92(u82 clientManager, Context context, String adUnitId, u9 adapterCreator) {
        this.clientManager = clientManager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /**
     * The loader builder for the ad unit.
     */
    public m92 a(Context context, boolean remoteOnly) {
        return new m92(adUnitId);
    }
}
