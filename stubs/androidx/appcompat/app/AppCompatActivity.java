// Stand-in for androidx appcompat's AppCompatActivity: a platform Activity that keeps an AppCompat
// delegate for its support action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    private AppCompatDelegateImpl delegate;

    // The delegate, made once.
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    // The support action bar, null until one is installed.
    public ActionBar getSupportActionBar() {
        // Unlike appcompat, this never runs initWindowDecorActionBar first, so null stays null.
        return getDelegate().mActionBar;
    }
}
