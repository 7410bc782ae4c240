/*
 * Supplies the per-edge geometry for hide-on-scroll sliding, chosen by an integer tag. Tag 0
 * slides down past the bottom margin, 1 slides left past the left margin, and any other value
 * slides right past the right margin. getSize gives the distance, getViewEdge the edge code and
 * getViewTranslationAnimator the matching translation.
 */
package behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.google.android.material.behavior.HideViewOnScrollDelegate;

public final class SlideMarginHelper extends HideViewOnScrollDelegate {
    public final int type;

    public SlideMarginHelper(int type) {
        this.type = type;
    }

    @Override
    public final int getSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.type) {
            case 0:
                // Measured size plus the outer margin; e.g. height 56 and bottom margin 8 give 64.
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getViewEdge() {
        switch (this.type) {
            case 0:
                break;
            case 1:
                return 2;
            default:
                return 0;
        }
        return 1;
    }

    @Override
    public final ViewPropertyAnimator getViewTranslationAnimator(View view, int i) {
        switch (this.type) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                // Negated, so a positive size moves the view left.
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }
}
