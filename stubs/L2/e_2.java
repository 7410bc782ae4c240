// Stand-in for Kotlin's Intrinsics: e() checks a non-null parameter.
package L2;

public final class e_2 {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
