// Stand-in for androidx's Transition: end() runs when the transition's animator ends.
package androidx.transition;

public abstract class Transition {
    public abstract void end();
}
