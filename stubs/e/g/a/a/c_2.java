package e.g.a.a;

// Stand-in for ViewAnimator's com.github.florent37.viewanimator.AnimationListener.Stop (shortened name
// e.g.a.a.c_2 in the shipped build; the onStop listener, field j of e_2).

public interface c_2 {
    /**
     * onStop().
     */
    void a();
}
