// Stand-in for androidx appcompat's AppCompatDelegateImpl: holds the host, its support action bar,
// title and window callback.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class AppCompatDelegateImpl {

    // The host (an Activity here)
    public final Object mHost;
    // The window callback, never null
    public final AppCompatWindowCallback mAppCompatWindowCallback;
    // The support action bar, null until set
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    // The title used when the host is not an Activity
    public CharSequence mTitle;

    public AppCompatDelegateImpl(Object host) {
        this.mHost = host;
        this.mAppCompatWindowCallback = new AppCompatWindowCallback();
    }

    // Makes the window-decor action bar when the host's window has one and no bar is set yet.
    public void initWindowDecorActionBar() {
        if (mActionBar != null || !(mHost instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mHost;
        Window window = activity.getWindow();
        if (window != null && window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            mActionBar = new WindowDecorActionBar(activity.getActionBar());
        }
    }

    // Rebuilds the options menu after the action bar changed.
    public void invalidateOptionsMenu() {
        if (mHost instanceof Activity) {
            ((Activity) mHost).invalidateOptionsMenu();
        }
    }
}
