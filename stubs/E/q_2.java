// Stand-in for androidx core's ResourcesCompat typed-value cache (shrunk name E.q_2).
package E;

import android.util.TypedValue;

public final class q_2 {

    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
}
