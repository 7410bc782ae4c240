// Stand-in for androidx appcompat's AppCompatActivity (shrunk name e.h_2): a platform Activity that
// keeps an AppCompat delegate for its support action bar.
package e;

import android.app.Activity;

public class h_2 extends Activity {

    private A_2 delegate;

    // The delegate, made once.
    public A_2 u() {
        if (delegate == null) {
            delegate = new A_2(this);
        }
        return delegate;
    }

    // The support action bar, null until one is installed.
    public M1.a_2 v() {
        return u().v;
    }
}
