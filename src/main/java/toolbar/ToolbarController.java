/*
 * Toolbar state of the menu screen: its view, an enabled flag and its activity, plus the inherited
 * consent pending flag.
 */
package toolbar;

import android.app.Activity;
import android.view.View;

/**
 * The menu's toolbar state, and the consent host the menu hands its consent controller.
 */
public final class ToolbarController extends host.ConsentHost {
    public View toolbar;
    public boolean enabled;
    public Activity activity;
}
