// Stand-in for androidx appcompat's WindowDecorActionBar (shrunk name e.M_2): the action bar that the
// window decor supplies, wrapping the platform's bar.
package e;

import android.app.ActionBar;

public class M_2 extends M1.a_2 {

    public final ActionBar bar;

    public M_2(ActionBar bar) {
        this.bar = bar;
    }
}
