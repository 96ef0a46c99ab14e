package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// mediation adapter creator handed to b92. It holds nothing.

public class u9 {
}
