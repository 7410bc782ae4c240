// Stand-in for CoordinatorLayout.Behavior: the base of the scroll and swipe behaviours.
package A;

public abstract class c {
}
