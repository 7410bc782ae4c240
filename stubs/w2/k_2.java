// Stand-in for a progress indicator's animator delegate: r is its looping animator, restarted after
// p() moves it to its next cycle.
package w2;

import android.animation.Animator;

public abstract class k_2 {
    public Animator r;

    public abstract void p();
}
