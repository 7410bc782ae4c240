// Stand-in for androidx's CoordinatorLayout: only its Behavior, the base of the scroll and swipe
// behaviours, is used.
package androidx.coordinatorlayout.widget;

public class CoordinatorLayout {

    public abstract static class Behavior {
    }
}
