package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// request as sent to a loader, made from a context and a request (k82.a(context, request)).

import android.content.Context;

public class k82 {
    private final kb2 request;

    private k82(kb2 request) {
        this.request = request;
    }

    public static k82 a(Context context, kb2 request) {
        return new k82(request);
    }
}
