// Stand-in for material's HideViewOnScrollBehavior: k is the running slide animator, j the state
// (1 scrolled out, 2 scrolled in); t(View) slides the view back in from whichever edge it left by.
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

import behavior.AnimationListener;

public class HideViewOnScrollBehavior extends A.c {
    public ViewPropertyAnimator k;
    public int j = 2;

    public final void t(View view) {
        if (this.j == 2) {
            return;
        }
        if (this.k != null) {
            this.k.cancel();
            view.clearAnimation();
        }
        this.j = 2;
        // The listener (type 1) clears k when the slide ends.
        this.k = view.animate().translationX(0.0f).translationY(0.0f).setDuration(225L).setListener(new AnimationListener(1, this));
    }
}
