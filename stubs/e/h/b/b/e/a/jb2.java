package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the ad
// request builder (AdRequest.Builder's data). It holds nothing.

public class jb2 {
}
