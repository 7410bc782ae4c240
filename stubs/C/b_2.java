// Stand-in for SwipeDismissBehavior's settle runnable: steps the drag helper each animation frame
// and, once the view has settled after a dismissing swipe, tells the dismiss listener.
package C;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class b_2 implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    public b_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (this.behavior.a.p()) {
            this.view.postOnAnimation(this);
        } else if (this.dismiss && this.behavior.b != null) {
            this.behavior.b.onDismiss(this.view);
        }
    }
}
