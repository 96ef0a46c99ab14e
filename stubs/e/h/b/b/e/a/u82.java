package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the
// client manager that b92 creates the native loader builder through. It holds nothing.

public class u82 {
}
