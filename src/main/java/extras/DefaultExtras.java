/*
 * Holds the shared CreationExtras instance DEFAULT, whose entries CopiedExtras copies.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultExtras extends CreationExtras {
    public static final DefaultExtras DEFAULT = new DefaultExtras(1);

    public DefaultExtras(int i) {
        super(i);
    }
}
