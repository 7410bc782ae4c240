// Stand-in for androidx core's ResourcesCompat colour look-up (shrunk name E.k_2).
package E;

import android.content.res.Resources;

public final class k_2 {

    // The colour resource's value, resolved against the theme when one is given.
    public static int a(Resources resources, int id, Resources.Theme theme) {
        return resources.getColor(id, theme);
    }
}
