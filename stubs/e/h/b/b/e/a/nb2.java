package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// shared MobileAds setup (nb2.a().a(context, appId, settings), i.e. MobileAds.initialize). There are
// no ad services to start, so it does nothing.

import android.content.Context;

public class nb2 {
    private static final nb2 instance = new nb2();

    public static nb2 a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings) {
    }
}
