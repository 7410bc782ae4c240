// Stand-in for androidx recyclerview's DefaultItemAnimator: the RecyclerView stand-in does not
// animate, so this only marks the chosen animator.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {

    public DefaultItemAnimator() {
    }
}
