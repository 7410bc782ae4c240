// Stand-in for material's HideBottomViewOnScrollBehavior: k is the running slide animator, j the
// state (1 scrolled out, 2 scrolled in); s(View) slides the view back in.
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

import behavior.AnimationListener;

public class HideBottomViewOnScrollBehavior extends A.c {
    public ViewPropertyAnimator k;
    public int j = 2;

    public final void s(View view) {
        if (this.j == 2) {
            return;
        }
        if (this.k != null) {
            this.k.cancel();
            view.clearAnimation();
        }
        this.j = 2;
        // The listener (type 0) clears k when the slide ends.
        this.k = view.animate().translationY(0.0f).setDuration(225L).setListener(new AnimationListener(0, this));
    }
}
