// Stand-in for the consent SDK's loaded ConsentForm: the state that showing the form uses.
package consentsdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.consent.ui.ConsentFormCallback;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FormHandle {
    public static final class ActivityHolder {
        public Activity activity;
    }

    public final AtomicBoolean showing = new AtomicBoolean(false);
    // True only for a privacy options form, which this stand-in never loads.
    public boolean privacyOptions;
    public final FormView formView;
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<ConsentFormCallback> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public FormHandle(SdkComponent component) {
        this.application = component.application;
        this.formView = new FormView(component, this);
    }

    // Dismisses the form's dialog and stops watching its activity.
    void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
    }
}
