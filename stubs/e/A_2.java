// Stand-in for androidx appcompat's AppCompatDelegateImpl (shrunk name e.A_2): holds the host, its
// support action bar, title and window callback.
package e;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class A_2 {

    // The host (an Activity here)
    public final Object q;
    // The window callback, never null
    public final w_2 t;
    // The support action bar, null until set
    public M1.a_2 v;
    public MenuInflater w;
    // The title used when the host is not an Activity
    public CharSequence x;

    public A_2(Object host) {
        this.q = host;
        this.t = new w_2();
    }

    // Makes the window-decor action bar when the host's window has one and no bar is set yet.
    public void B() {
        if (v != null || !(q instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) q;
        Window window = activity.getWindow();
        if (window != null && window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            v = new M_2(activity.getActionBar());
        }
    }

    // Rebuilds the options menu after the action bar changed.
    public void b() {
        if (q instanceof Activity) {
            ((Activity) q).invalidateOptionsMenu();
        }
    }
}
