// Stand-in for androidx's ViewDragHelper: captures a view for a pointer, drags it as its callback
// clamps it, releases it, and settles it with an OverScroller. Callback is the base of the drag
// callbacks, each answer neutral here.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

public final class ViewDragHelper {

    public abstract static class Callback {

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public void onViewCaptured(View capturedChild, int activePointerId) {
        }

        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View changedView, int left, int top) {
        }

        public void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        }

        public abstract boolean tryCaptureView(View child, int pointerId);

        public int clampViewPositionHorizontal(View child, int left) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top) {
            return 0;
        }
    }

    private final Callback callback;
    private OverScroller scroller;
    private View captured;

    public ViewDragHelper(Callback callback) {
        this.callback = callback;
    }

    // Captures view for the pointer if the callback lets it; true when captured.
    public boolean tryCaptureViewForDrag(View view, int pointerId) {
        // Unlike androidx, this has no shortcut for the view already held by this pointer and no
        // check for a negative pointer id, and it reports state 1 even while already dragging.
        if (!this.callback.tryCaptureView(view, pointerId)) {
            return false;
        }
        this.captured = view;
        this.callback.onViewCaptured(view, pointerId);
        this.callback.onViewDragStateChanged(1);
        return true;
    }

    // Drags the captured view by dx, dy, to where the callback clamps it.
    public void dragBy(int dx, int dy) {
        View view = this.captured;
        int left = this.callback.clampViewPositionHorizontal(view, view.getLeft() + dx);
        int top = this.callback.clampViewPositionVertical(view, view.getTop() + dy);
        view.offsetLeftAndRight(left - view.getLeft());
        view.offsetTopAndBottom(top - view.getTop());
        this.callback.onViewPositionChanged(view, left, top);
    }

    // Lets go of the captured view with the given velocity.
    public void dispatchViewReleased(float xVelocity, float yVelocity) {
        // Androidx returns to state 0 here if onViewReleased started no settle; this stub does
        // not.
        this.callback.onViewReleased(this.captured, xVelocity, yVelocity);
    }

    // Starts settling the captured view at left, top; false when it is already there.
    public boolean settleCapturedViewAt(int left, int top) {
        View view = this.captured;
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        if (this.scroller == null) {
            this.scroller = new OverScroller(view.getContext());
        }
        if (dx == 0 && dy == 0) {
            this.scroller.abortAnimation();
            this.callback.onViewDragStateChanged(0);
            return false;
        }
        // The duration is fixed at 250 ms here. Androidx derives it from distance and velocity,
        // and allows settling only inside onViewReleased.
        this.scroller.startScroll(view.getLeft(), view.getTop(), dx, dy, 250);
        this.callback.onViewDragStateChanged(2);
        return true;
    }

    // Moves the settling view one step; true while it is still moving.
    public boolean continueSettling() {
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
            this.callback.onViewPositionChanged(view, x, y);
        }
        if (!moving) {
            this.callback.onViewDragStateChanged(0);
        }
        return moving;
    }
}
