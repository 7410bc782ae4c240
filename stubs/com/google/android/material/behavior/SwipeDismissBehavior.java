// Stand-in for material's SwipeDismissBehavior: a is its drag helper (a small ViewDragHelper, below),
// b the dismiss listener, c true while it asks the parent not to intercept, d the swipe direction
// (0 towards the end edge, 1 towards the start edge, 2 either way), e and f the fractions of the
// width where fading starts and ends; s(View) says whether a view may be swiped.
package com.google.android.material.behavior;

import android.view.View;
import android.widget.OverScroller;

import O1.g_2;

import behavior.SwipeDismissDragCallback;

public class SwipeDismissBehavior extends A.c {
    public final DragHelper a = new DragHelper(new SwipeDismissDragCallback(this));
    public OnDismissListener b;
    public boolean c;
    public int d = 2;
    public float e = 0.0f;
    public float f = 0.5f;

    public boolean s(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    // Stand-in for androidx's ViewDragHelper: captures a view for a pointer, drags it as its
    // callback clamps it, releases it, and settles it with an OverScroller.
    public static final class DragHelper {
        private final g_2 callback;
        private OverScroller scroller;
        private View captured;

        public DragHelper(g_2 callback) {
            this.callback = callback;
        }

        // Captures view for the pointer if the callback lets it; true when captured.
        public boolean a(View view, int pointerId) {
            if (!this.callback.h0(view, pointerId)) {
                return false;
            }
            this.captured = view;
            this.callback.N(view, pointerId);
            this.callback.O(1);
            return true;
        }

        // Drags the captured view by dx, dy, to where the callback clamps it.
        public void b(int dx, int dy) {
            View view = this.captured;
            int left = this.callback.i(view, view.getLeft() + dx);
            int top = this.callback.j(view, view.getTop() + dy);
            view.offsetLeftAndRight(left - view.getLeft());
            view.offsetTopAndBottom(top - view.getTop());
            this.callback.P(view, left, top);
        }

        // Lets go of the captured view with the given velocity.
        public void c(float xVelocity, float yVelocity) {
            this.callback.Q(this.captured, xVelocity, yVelocity);
        }

        // Starts settling the captured view at left, top; false when it is already there.
        public boolean o(int left, int top) {
            View view = this.captured;
            int dx = left - view.getLeft();
            int dy = top - view.getTop();
            if (this.scroller == null) {
                this.scroller = new OverScroller(view.getContext());
            }
            if (dx == 0 && dy == 0) {
                this.scroller.abortAnimation();
                this.callback.O(0);
                return false;
            }
            this.scroller.startScroll(view.getLeft(), view.getTop(), dx, dy, 250);
            this.callback.O(2);
            return true;
        }

        // Moves the settling view one step; true while it is still moving.
        public boolean p() {
            View view = this.captured;
            if (view == null || this.scroller == null) {
                return false;
            }
            boolean moving = this.scroller.computeScrollOffset();
            int x = this.scroller.getCurrX();
            int y = this.scroller.getCurrY();
            int dx = x - view.getLeft();
            int dy = y - view.getTop();
            view.offsetLeftAndRight(dx);
            view.offsetTopAndBottom(dy);
            if (dx != 0 || dy != 0) {
                this.callback.P(view, x, y);
            }
            if (!moving) {
                this.callback.O(0);
            }
            return moving;
        }
    }
}
