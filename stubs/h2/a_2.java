// Stand-in for a drawable part of w0.e_2: b is its state.
package h2;

public final class a_2 {
    public final d_2 b;

    public a_2(d_2 b) {
        this.b = b;
    }
}
