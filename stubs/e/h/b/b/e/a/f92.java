package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// shared holder of the ads client manager (f92.j.b).

public class f92 {
    /**
     * The shared instance.
     */
    public static final f92 j = new f92();

    /**
     * The client manager.
     */
    public final u82 b = new u82();
}
