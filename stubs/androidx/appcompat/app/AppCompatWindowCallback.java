// Stand-in for androidx appcompat's AppCompatWindowCallback: it holds the action bar's menu
// callback (ToolbarActionBar's mMenuCallback), or null without a toolbar bar.
package androidx.appcompat.app;

public class AppCompatWindowCallback {

    public Object mActionBarCallback;
}
