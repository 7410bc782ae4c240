package extras;

import C.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class CopiedExtras extends p_2 {
    public CopiedExtras() {
        super(1);
        // Entries are copied into this object's own map, so later puts on either side stay
        // separate.
        p_2 initialExtras = DefaultExtras.DEFAULT;
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) this.a).putAll((LinkedHashMap) initialExtras.a);
    }
}
