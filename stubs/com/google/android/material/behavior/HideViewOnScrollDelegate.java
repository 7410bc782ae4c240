// Stand-in for material's HideViewOnScrollDelegate: the base of the edge-specific slide delegates,
// each answer neutral here.
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public abstract class HideViewOnScrollDelegate {

    public int getSize(View child, ViewGroup.MarginLayoutParams params) {
        return 0;
    }

    public int getViewEdge() {
        return 0;
    }

    /**
     * Library delegates animate to the target translation; this ignores it.
     */
    public ViewPropertyAnimator getViewTranslationAnimator(View child, int targetTranslation) {
        return child.animate();
    }
}
