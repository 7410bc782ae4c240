// Stand-in for appcompat's ActionBarOverlayLayout: a plain layout holding the running action bar
// animator (D) and whether it is animating after a fling (q).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public ViewPropertyAnimator D;
    public boolean q;

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
