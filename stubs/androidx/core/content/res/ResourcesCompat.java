// Stand-in for androidx core's ResourcesCompat colour look-up.
package androidx.core.content.res;

import android.content.res.Resources;

public final class ResourcesCompat {

    // The colour resource's value, resolved against the theme when one is given.
    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return resources.getColor(id, theme);
    }
}
