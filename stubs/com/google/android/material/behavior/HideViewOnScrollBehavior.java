// Stand-in for material's HideViewOnScrollBehavior: currentAnimator is the running slide animator,
// currentState the state (1 scrolled out, 2 scrolled in); slideIn(View) slides the view back in
// from whichever edge it left by.
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.AnimationListener;

public class HideViewOnScrollBehavior extends CoordinatorLayout.Behavior {
    public ViewPropertyAnimator currentAnimator;
    public int currentState = 2;

    public final void slideIn(View view) {
        if (this.currentState == 2) {
            return;
        }
        if (this.currentAnimator != null) {
            this.currentAnimator.cancel();
            view.clearAnimation();
        }
        this.currentState = 2;
        // The listener (type 1) clears currentAnimator when the slide ends.
        this.currentAnimator = view.animate().translationX(0.0f).translationY(0.0f).setDuration(225L).setListener(new AnimationListener(1, this));
    }
}
