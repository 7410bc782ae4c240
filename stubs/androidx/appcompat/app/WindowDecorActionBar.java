// Stand-in for androidx appcompat's WindowDecorActionBar: the action bar that the window decor
// supplies, wrapping the platform's bar.
package androidx.appcompat.app;

public class WindowDecorActionBar extends ActionBar {

    public final android.app.ActionBar bar;

    public WindowDecorActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }
}
