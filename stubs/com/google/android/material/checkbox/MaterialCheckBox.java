// Stand-in for material's MaterialCheckBox, as far as its icon animation reads it: its button tint
// list (or null) and the checked state it is drawn for. TransitionToUncheckedCallback is the
// animation callback that it adds to its animated icon.
package com.google.android.material.checkbox;

import android.content.res.ColorStateList;

/**
 * Unlike the library's, not a view (no AppCompatCheckBox base).
 */
public final class MaterialCheckBox {
    public ColorStateList buttonTintList;
    public int[] currentStateChecked = new int[0];

    public static final class TransitionToUncheckedCallback {
        public final MaterialCheckBox checkBox;

        public TransitionToUncheckedCallback(MaterialCheckBox checkBox) {
            this.checkBox = checkBox;
        }
    }
}
