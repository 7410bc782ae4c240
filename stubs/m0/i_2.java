// Stand-in for androidx recyclerview's DefaultItemAnimator (shrunk name m0.i_2): the RecyclerView
// stand-in does not animate, so this only marks the chosen animator.
package m0;

public class i_2 {

    public i_2() {
    }
}
