/*
 * Reacts to accessibility touch-exploration changes for a scroll-hiding behavior chosen by an
 * integer tag. Tag 0 casts the behavior to HideBottomViewOnScrollBehavior and uses slideUp; any
 * other tag casts it to HideViewOnScrollBehavior and uses slideIn. The child view given at
 * construction is the one moved.
 */
package behavior;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int type;
    /**
     * Must be the behavior class the tag expects, since it is cast on each callback.
     */
    public final CoordinatorLayout.Behavior scrollBehavior;
    public final View child;

    public TouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, int type) {
        this.type = type;
        this.scrollBehavior = behavior;
        this.child = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // When touch exploration turns on while the view is scrolled away, bring it back.
        switch (this.type) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.scrollBehavior;
                // If exploration turns off, or the state is not 1, the view stays where it is.
                if (enabled && hideBottomViewOnScrollBehavior.currentState == 1) {
                    hideBottomViewOnScrollBehavior.slideUp(this.child);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.scrollBehavior;
                if (enabled && hideViewOnScrollBehavior.currentState == 1) {
                    hideViewOnScrollBehavior.slideIn(this.child);
                    return;
                }
                return;
        }
    }
}
