// Stand-in for lifecycle's CreationExtras: its entries are kept in map.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    // The int carries no value.
    public CreationExtras(int i) {
    }
}
