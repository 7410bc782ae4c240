/*
 * Creates CreationExtras filled at construction with all entries of the shared
 * DefaultExtras.DEFAULT instance, after a not-null check on it.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedExtras extends CreationExtras {
    public CopiedExtras() {
        super(1);
        CreationExtras initialExtras = DefaultExtras.DEFAULT;
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
