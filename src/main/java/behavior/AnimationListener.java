/*
 * Routes Animator callbacks to one of several owners, chosen by an integer tag. This lets one
 * listener class serve scroll-hiding behaviors, an action-bar overlay, an n_2 control, a
 * Transition and an animated checkbox drawable. The constructor fixes both the tag and the target.
 * Each callback switches on the tag and casts target to the type that tag expects, so a mismatched
 * pair throws ClassCastException when the callback fires. Tags 0 to 5 are named cases, and in
 * onAnimationEnd every other value reaches the default branch.
 */
package behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

import n1.n_2;

import w2.k_2;

public final class AnimationListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in every callback: 0 and 1 for the scroll behaviors, 2 for
     * ActionBarOverlayLayout, 3 for n_2, 4 for Transition and 5 for AnimatedVectorDrawableCompat.
     * In onAnimationEnd any other value is for k_2.
     */
    public final int type;
    /**
     * Owner the callbacks act on; its runtime class must match what type expects.
     */
    public final Object target;

    public AnimationListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only tags 2 and 3 react to cancel. Android's Animator follows onAnimationCancel with
        // onAnimationEnd, so tags 0 and 1 still drop their animator, and the tag 2 and 3 resets
        // run twice, which leaves the same state.
        switch (this.type) {
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            case 3:
                n_2 control = (n_2) this.target;
                // Undoes the disabling done in onAnimationStart, for both the control and its h
                // member.
                control.setEnabled(true);
                control.h.setEnabled(true);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // On end each owner goes back to its idle state: tags 0 to 2 forget the finished animator,
        // tag 3 re-enables input, tag 4 ends the transition and tag 5 restores tinting.
        switch (this.type) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                hideBottomViewOnScrollBehavior.currentAnimator = null;
                return;
            case 1:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                hideViewOnScrollBehavior.currentAnimator = null;
                return;
            case 2:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
                actionBarOverlayLayout.mAnimatingForFling = false;
                return;
            case 3:
                n_2 control = (n_2) this.target;
                control.setEnabled(true);
                control.h.setEnabled(true);
                return;
            case 4:
                ((Transition) this.target).end();
                // Detached after it fires, so this listener calls end() at most once per
                // registration.
                animator.removeListener(this);
                return;
            case 5:
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) this.target;
                // The loop walks a copy, so entries added or removed during tinting do not
                // disturb it.
                ArrayList arrayList = new ArrayList(drawable.mAnimationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    // Every entry in mAnimationCallbacks is cast to TransitionToUncheckedCallback,
                    // so a callback of any other type there would throw. At end the whole tint
                    // list is reapplied, replacing the single colour fixed in onAnimationStart, so
                    // the drawable follows state changes again.
                    ColorStateList colorStateList = ((MaterialCheckBox.TransitionToUncheckedCallback) arrayList.get(i)).checkBox.buttonTintList;
                    if (colorStateList != null) {
                        drawable.setTintList(colorStateList);
                    }
                }
                return;
            default:
                // Any tag outside 0 to 5 lands here; p() is called on the owner before r.start().
                k_2 owner = (k_2) this.target;
                owner.p();
                owner.r.start();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            // The control and its h member stay disabled for the whole animation and are
            // re-enabled on end or cancel.
            case 3:
                n_2 control = (n_2) this.target;
                control.setEnabled(false);
                control.h.setEnabled(false);
                return;
            case 5:
                AnimatedVectorDrawableCompat drawable = (AnimatedVectorDrawableCompat) this.target;
                // Iterates a copy of the callback list, as onAnimationEnd does.
                ArrayList arrayList = new ArrayList(drawable.mAnimationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    MaterialCheckBox checkBox = ((MaterialCheckBox.TransitionToUncheckedCallback) arrayList.get(i)).checkBox;
                    ColorStateList colorStateList = checkBox.buttonTintList;
                    if (colorStateList != null) {
                        // At start one colour for the checked state is used, falling back to
                        // the list's default colour.
                        drawable.setTint(colorStateList.getColorForState(checkBox.currentStateChecked, colorStateList.getDefaultColor()));
                    }
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
