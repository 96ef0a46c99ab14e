package e.g.a.a;

// Stand-in for ViewAnimator's com.github.florent37.viewanimator.AnimationListener.Start (the onStart
// listener, field i of e_2).

public interface b_2 {
    /**
     * onStart().
     */
    void a();
}
