// Stand-in for lifecycle's CreationExtras: its entries are kept in a (a LinkedHashMap).
package C;

import java.util.LinkedHashMap;

public abstract class p_2 {
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();

    // The int only marks the shrunk build's default constructor; it carries no value.
    public p_2(int i) {
    }
}
