package e.h.b.b.e.a;

// Stand-in for a shortened Google Mobile Ads internal (com.google.android.gms.internal.ads): the ad
// request built from jb2 (AdRequest's data).

public class kb2 {
    private final jb2 builder;

    public kb2(jb2 builder) {
        this.builder = builder;
    }
}
