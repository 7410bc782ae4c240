// Stand-in for androidx appcompat's ActionBar: the base of the support action bars, each call doing
// nothing unless a bar overrides it.
package androidx.appcompat.app;

public abstract class ActionBar {

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    }

    public void show() {
    }

    public void setHomeAsUpIndicator(int resId) {
    }

    public void onDestroy() {
    }
}
