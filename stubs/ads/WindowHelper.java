// Stand-in for androidx core's WindowCompat.setDecorFitsSystemWindows.
package ads;

import android.view.Window;

public final class WindowHelper {

    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
