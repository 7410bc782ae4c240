/*
 * Edge-to-edge layout helper: applyConstraints stops the window fitting the system windows,
 * installs the shared instance as the root's insets listener and asks for insets, which then
 * arrive at onApplyWindowInsets and become the root's padding.
 */
package layout;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Lays the activity out under the system bars and pads its root by the bars' insets, so the
 * content stays clear of the status and navigation bars.
 */
public final class ConstraintsHelper implements View.OnApplyWindowInsetsListener {
    public static ConstraintsHelper instance;

    // The callers create instance first; it is the root's insets listener.
    public static void applyConstraints(Activity activity, ConstraintLayout root) {
        activity.getWindow().setDecorFitsSystemWindows(false);
        // With a null instance no listener is set, and the content would lie under the bars.
        root.setOnApplyWindowInsetsListener(instance);
        root.requestApplyInsets();
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are passed on unconsumed, so child views still receive them.
        return insets;
    }
}
