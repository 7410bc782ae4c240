// Stand-in for androidx recyclerview's ViewHolder (shrunk name m0.X_2): an item view and the
// adapter position it is bound to.
package m0;

import android.view.View;

public class X_2 {

    public final View itemView;
    public int position = -1;

    public X_2(View itemView) {
        this.itemView = itemView;
    }

    // The position, -1 while unbound.
    public final int b() {
        return position;
    }
}
