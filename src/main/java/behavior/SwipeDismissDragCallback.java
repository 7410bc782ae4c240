/*
 * Drives horizontal swipe-to-dismiss for a SwipeDismissBehavior through ViewDragHelper. Capture
 * records the pointer and the view's starting left edge. Each move is clamped to one view width
 * from that edge in the allowed directions, vertical movement is pinned, and alpha fades with
 * distance. On release the view settles back to its start or slides a full width away.
 * SettleRunnable is posted when a settle is under way; otherwise a dismissal is reported at once.
 */
package behavior;

import android.view.View;
import android.view.ViewParent;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    /**
     * Pointer id of the current capture, or -1 when none; tryCaptureView accepts a different
     * pointer only while this is -1.
     */
    public int activePointerId;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * Left edge of the view when it was captured; clamping, fading and the release decision are
     * all measured from here.
     */
    public int initialLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
        activePointerId = -1;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // ViewDragHelper checks horizontal touch slop only for views with a range above zero, so
        // the full width makes horizontal dragging possible.
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag is true only while requestDisallowInterceptTouchEvent runs.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            // Keeps the parent from intercepting the touch stream while this drag is under way.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // Alpha fades between the start and end fractions. E.g. width 400, start 0.1, end 0.6:
        // opaque up to 40 px, transparent from 240 px, and 0.5 at 140 px.
        float f = swipeDismissBehavior.alphaStartSwipeDistance * width;
        float width2 = view.getWidth() * swipeDismissBehavior.alphaEndSwipeDistance;
        float abs = Math.abs(left - this.initialLeft);
        if (abs <= f) {
            view.setAlpha(1.0f);
        } else if (abs >= width2) {
            view.setAlpha(0.0f);
        } else {
            // Clamped to 0..1. E.g. with the numbers above, 190 px gives 1 - 150/200 = 0.25.
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - f) / (width2 - f))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        // Releases the capture so tryCaptureView accepts any pointer again.
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int targetLeft;
        // A fling in an allowed direction, or a drag past half the width, dismisses; anything else snaps back.
        settle:
        {
            // Tag 2 allows either direction. Tag 0 dismisses on a fling toward the end edge (right
            // in LTR, left in RTL) and tag 1 on a fling toward the start edge. A fling the other
            // way, or any other tag value, snaps back. An allowed fling dismisses whatever the
            // distance.
            if (xVelocity != 0.0f) {
                boolean rtl = view.getLayoutDirection() == 1;
                int direction = swipeDismissBehavior.swipeDirection;
                if (direction != 2 && (direction == 0 ? (rtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f))
                        : (direction != 1 || (rtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f))))) {
                    targetLeft = this.initialLeft;
                    break settle;
                }
            } else {
                int offset = view.getLeft() - this.initialLeft;
                // Half the width, rounded; e.g. width 300 needs an offset of at least 150 px
                // either way to dismiss.
                int round = Math.round(view.getWidth() * 0.5f);
                if (Math.abs(offset) < round) {
                    targetLeft = this.initialLeft;
                    break settle;
                }
            }
            // The target is one full width beyond the start, on the side of the fling or, with no
            // fling, on the side the view has moved to. E.g. start 0, width 300, dragged to -180
            // gives -300.
            if (!(xVelocity < 0.0f)) {
                int left = view.getLeft();
                int origin = this.initialLeft;
                if (left >= origin) {
                    targetLeft = origin + width;
                } else {
                    targetLeft = this.initialLeft - width;
                }
            } else {
                targetLeft = this.initialLeft - width;
            }
            dismiss = true;
        }
        // settleCapturedViewAt returns true while movement remains, so SettleRunnable is posted to
        // continue on later frames, carrying whether to dismiss.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            view.postOnAnimation(new SwipeDismissBehavior.SettleRunnable(swipeDismissBehavior, view, dismiss));
        } else if (dismiss && swipeDismissBehavior.listener != null) {
            // Already at the target, so nothing settles: the dismissal is reported at once.
            swipeDismissBehavior.listener.onDismiss(view);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int activePointerId = this.activePointerId;
        // Capture is allowed only if no pointer is tracked or the same one returns, and
        // canSwipeDismissView agrees.
        return (activePointerId == -1 || activePointerId == pointerId) && this.swipeBehavior.canSwipeDismissView(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        // Bounds are one view width from initialLeft. Tag 0 allows only the end side (right in
        // LTR), tag 1 only the start side, and any other tag both sides.
        int maxLeft;
        int minLeft;
        int origin;
        boolean rtl = view.getLayoutDirection() == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int direction = swipeDismissBehavior.swipeDirection;
        if (direction == 0) {
            if (rtl) {
                minLeft = this.initialLeft - view.getWidth();
                maxLeft = this.initialLeft;
            } else {
                origin = this.initialLeft;
                maxLeft = view.getWidth() + origin;
                minLeft = origin;
            }
        } else if (direction == 1) {
            if (rtl) {
                origin = this.initialLeft;
                maxLeft = view.getWidth() + origin;
                minLeft = origin;
            } else {
                minLeft = this.initialLeft - view.getWidth();
                maxLeft = this.initialLeft;
            }
        } else {
            minLeft = this.initialLeft - view.getWidth();
            maxLeft = view.getWidth() + this.initialLeft;
        }
        // Clamps left into minLeft..maxLeft. E.g. initialLeft 0, width 300, tag 0 in LTR: 450
        // becomes 300 and -20 becomes 0.
        int max = Math.max(minLeft, left);
        if (max <= maxLeft) {
            maxLeft = max;
        }
        return maxLeft;
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top pins vertical movement.
        return view.getTop();
    }
}
