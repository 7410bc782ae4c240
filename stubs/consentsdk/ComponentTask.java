// Stand-in for a consent SDK component task, posted when a form is presented. The served form's
// bookkeeping is not rebuilt: it only logs which task ran.
package consentsdk;

import android.util.Log;

public final class ComponentTask implements Runnable {
    private final SdkComponent component;
    private final int type;

    public ComponentTask(SdkComponent component, int type) {
        this.component = component;
        this.type = type;
    }

    @Override
    public void run() {
        Log.d("ConsentSdk", "component task " + type + " for " + component.application.getPackageName());
    }
}
