// Stand-in for material's SwipeDismissBehavior: its drag helper, the dismiss listener, whether it is
// asking the parent not to intercept, the swipe direction (0 towards the end edge, 1 towards the
// start edge, 2 either way) and the fractions of the width where fading starts and ends;
// canSwipeDismissView(View) says whether a view may be swiped.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import behavior.SwipeDismissDragCallback;

public class SwipeDismissBehavior extends CoordinatorLayout.Behavior {
    /**
     * Built up front here, while the library creates its drag helper lazily from the parent on
     * first touch, with ViewDragHelper.create.
     */
    public final ViewDragHelper viewDragHelper = new ViewDragHelper(new SwipeDismissDragCallback(this));
    public OnDismissListener listener;
    public boolean requestingDisallowInterceptTouchEvent;
    public int swipeDirection = 2;
    public float alphaStartSwipeDistance = 0.0f;
    public float alphaEndSwipeDistance = 0.5f;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    // Steps the drag helper each animation frame and, once the view has settled after a dismissing
    // swipe, tells the dismiss listener.
    public static final class SettleRunnable implements Runnable {
        private final SwipeDismissBehavior behavior;
        private final View view;
        private final boolean dismiss;

        public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
            this.behavior = behavior;
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (this.behavior.viewDragHelper.continueSettling()) {
                this.view.postOnAnimation(this);
            } else if (this.dismiss && this.behavior.listener != null) {
                this.behavior.listener.onDismiss(this.view);
            }
        }
    }
}
