/*
 * Drives the material behaviour classes directly on a 300 by 100 view in a Robolectric activity.
 * SwipeDismissBehavior b is moved through its viewDragHelper by swipe, with dir setting the layout
 * direction v reports and n counting calls of b's listener. Every release is followed by a second
 * of looper time so settle animations finish before positions are read. The remaining tests build
 * helpers and listeners by kind number and read back the fields and view properties they change.
 */
package behavior;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.view.*;
import android.view.accessibility.AccessibilityManager;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import com.google.android.material.behavior.*;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class BehaviorTest {
    /**
     * dir is what v reports as its layout direction (0 left-to-right, 1 right-to-left); n counts
     * dismiss callbacks and later serves as a plain tally.
     */
    int dir, n;
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    View v = new View(act) {
        public int getLayoutDirection() { return dir; }
    };
    SwipeDismissBehavior b = new SwipeDismissBehavior();

    @Before
    public void show() {
        // The 300-pixel width sets the distances checked below: a zero-velocity release dismisses
        // from half of it (150, while 149 snaps back), and drags clamp at ±300.
        act.setContentView(v, new ViewGroup.LayoutParams(300, 100));
        idle();
        b.listener = view -> n++;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Drags v from left 0 by dx, then lets go at velocity unless null.
    String swipe(int dx, Float velocity) {
        v.offsetLeftAndRight(-v.getLeft());
        // Pointer 0 may capture again even while an unreleased earlier swipe still holds the view,
        // because it is the same pointer.
        b.viewDragHelper.tryCaptureViewForDrag(v, 0);
        b.viewDragHelper.dragBy(dx, 9);
        // Without a release the view stays captured, and the mid-drag left edge and alpha are
        // returned instead.
        if (velocity == null) return v.getLeft() + ":" + v.getAlpha();
        b.viewDragHelper.dispatchViewReleased(velocity, 0);
        idle();
        return v.getLeft() + " " + n;
    }

    @Test
    public void swipePastHalfDismisses() {
        assertEquals("300 1", swipe(200, 0f));
        assertEquals(0, v.getTop());
        // Released at the clamp, already where the settle would take it.
        assertEquals("300 2", swipe(350, 0f));
    }

    @Test
    public void releaseSettlesOrSnapsBack() {
        assertEquals("0 0", swipe(149, 0f));
        // Exactly half the width dismisses toward the left.
        assertEquals("-300 1", swipe(-150, 0f));
        assertEquals("-300 2", swipe(10, -1f));
        b.swipeDirection = 0;
        // With swipeDirection 0 the same leftward fling snaps back in left-to-right layout but
        // dismisses in right-to-left, where 1 then refuses it.
        assertEquals("0 2", swipe(10, -1f));
        dir = View.LAYOUT_DIRECTION_RTL;
        assertEquals("-300 3", swipe(0, -1f));
        b.swipeDirection = 1;
        assertEquals("0 3", swipe(10, -1f));
    }

    @Test
    public void clampsFadesAndCapturesFreeOrSamePointer() {
        String s = "";
        for (b.swipeDirection = 0; b.swipeDirection < 3; b.swipeDirection++) {
            for (dir = 0; dir < 2; dir++) s += swipe(-350, null) + swipe(350, null) + " ";
        }
        // Directions 0 and 1 each allow one side only, clamping the other at 0 with alpha 1, and
        // swap sides with the layout; 2 allows both, reaching ±300 at alpha 0.
        assertEquals("0:1.0300:0.0 -300:0.00:1.0 -300:0.00:1.0 0:1.0300:0.0 -300:0.0300:0.0 -300:0.0300:0.0 ", s);
        b.alphaStartSwipeDistance = 0.1f;
        b.alphaEndSwipeDistance = 0.6f;
        // The fade runs between 0.1 × 300 = 30 and 0.6 × 300 = 180 pixels; 105 is halfway, so
        // alpha is 0.5.
        assertEquals("30:1.0 105:0.5 180:0.0", swipe(30, null) + " " + swipe(105, null) + " " + swipe(180, null));
        // The 180 swipe still holds the capture for pointer 0, so pointer 2 is refused until the
        // release frees the view.
        assertFalse(b.viewDragHelper.tryCaptureViewForDrag(v, 2));
        b.viewDragHelper.dispatchViewReleased(0, 0);
        assertTrue(b.viewDragHelper.tryCaptureViewForDrag(v, 2));
    }

    @Test
    public void slideMarginHelperTypes() {
        var m = new ViewGroup.MarginLayoutParams(0, 0);
        m.setMargins(1, 2, 3, 4);
        String s = "";
        for (int t = 0; t < 3; t++) {
            SlideMarginHelper h = new SlideMarginHelper(t);
            h.getViewTranslationAnimator(v, 7);
            idle();
            // Type 0 gives height 100 plus bottom margin 4 and moves Y by 7; type 1 gives width
            // 300 plus left margin 1 and moves X by -7; type 2 gives width plus right margin 3 and
            // moves X by 7. v is never reset, so each reading also holds what earlier types left.
            s += h.getSize(v, m) + "," + h.getViewEdge() + "," + v.getTranslationX() + "," + v.getTranslationY() + " ";
        }
        assertEquals("104,1,0.0,7.0 301,2,-7.0,7.0 303,0,7.0,7.0 ", s);
    }

    @Test
    public void touchExplorationOnBringsScrolledOutViewBack() {
        HideBottomViewOnScrollBehavior hb = new HideBottomViewOnScrollBehavior();
        HideViewOnScrollBehavior hv = new HideViewOnScrollBehavior();
        View w = new View(act);
        ((ViewGroup) v.getParent()).addView(w);
        hb.currentState = hv.currentState = 1;
        v.setTranslationY(50);
        w.setTranslationX(50);
        AccessibilityManager am = act.getSystemService(AccessibilityManager.class);
        am.addTouchExplorationStateChangeListener(new TouchExplorationListener(hb, v, 0));
        am.addTouchExplorationStateChangeListener(new TouchExplorationListener(hv, w, 1));
        for (boolean on : new boolean[] {false, true}) {
            shadowOf(am).setTouchExplorationEnabled(on);
            idle();
            // n sums both states after each change: 1 + 1 while exploration is off, 2 + 2 once it
            // is on, 6 in all; by then both translations read 0 and neither behaviour keeps an
            // animator.
            n += hb.currentState + hv.currentState;
        }
        assertEquals("6 0.0 0.0 null null", n + " " + v.getTranslationY() + " " + w.getTranslationX() + " " + hb.currentAnimator + " " + hv.currentAnimator);
    }

    @Test
    public void animationListenerTypes() {
        ActionBarOverlayLayout o = new ActionBarOverlayLayout(act, null);
        o.mCurrentActionBarTopAnimator = v.animate();
        o.mAnimatingForFling = true;
        // Kind 2, on cancel, clears the layout's top animator and its fling flag.
        new AnimationListener(2, o).onAnimationCancel(null);
        assertEquals("null false", o.mCurrentActionBarTopAnimator + " " + o.mAnimatingForFling);

        ValueAnimator a = ValueAnimator.ofInt(0, 1);
        a.addListener(new AnimationListener(4, new androidx.transition.Transition() {
            public void end() { n++; }
        }));
        for (int i = 0; i < 2; i++) {
            a.start();
            a.end();
        }
        // Two full runs of the animator call end() only once.
        assertEquals(1, n);

        ColorStateList[] c = {ColorStateList.valueOf(1), ColorStateList.valueOf(2), null}, tint = {null};
        var e = new androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat() {
            public void setTintList(ColorStateList t) { tint[0] = t; }
        };
        for (ColorStateList l : c) {
            var s = new com.google.android.material.checkbox.MaterialCheckBox();
            s.buttonTintList = l;
            e.mAnimationCallbacks.add(new com.google.android.material.checkbox.MaterialCheckBox.TransitionToUncheckedCallback(s));
        }
        new AnimationListener(5, e).onAnimationEnd(null);
        // The three callbacks carry c[0], c[1] and null; the last tint handed to setTintList must
        // be c[1], neither c[0] nor null.
        assertSame(c[1], tint[0]);

        w2.k_2 k = new w2.k_2() {
            public void p() { n += r.isStarted() ? 100 : 10; }
        };
        k.r = ValueAnimator.ofInt(0, 1);
        new AnimationListener(6, k).onAnimationEnd(null);
        // n rose from 1 by 10, so p() ran while r was not yet started; r is started only
        // afterwards.
        assertEquals(11, n);
        assertTrue(k.r.isStarted());
    }
}
