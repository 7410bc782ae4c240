// Stand-in for a transition owner whose m() runs when its animator ends.
package v0;

public abstract class n_2 {
    public abstract void m();
}
