// Stand-in for a drawable's state: v its tint list (or null), z the view state it is drawn for.
package h2;

import android.content.res.ColorStateList;

public final class d_2 {
    public ColorStateList v;
    public int[] z = new int[0];
}
