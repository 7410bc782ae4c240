/*
 * Shows the loaded consent form when the consent status calls for it. onConsentFormLoaded stores
 * the form on the controller and, for status 0 or 2, presents it on the main thread in a
 * full-screen translucent dialog. It registers lifecycle callbacks and sets ConsentFormCallback as
 * the dismiss listener. Any failure to show is reported to that same callback as an error with
 * code 3, and for other statuses the method only logs.
 */
package app.consent.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import consentsdk.ComponentTask;
import consentsdk.ErrorBuilder;
import consentsdk.FormHandle;
import consentsdk.FormLifecycleCallbacks;
import consentsdk.FormView;
import consentsdk.MainThread;
import consentsdk.SdkComponent;

import holder.ThreadLocalHolder;

import java.util.Objects;

import logging.LogTree;

public final class ConsentFormLoadListener implements consentapi.FormLoadCallback {
    public final ConsentController controller;

    public ConsentFormLoadListener(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public void onConsentFormLoaded(FormHandle consentForm) {
        ConsentController controller = this.controller;
        controller.consentForm = consentForm;

        ConsentController.logConsentStatus(controller, "loadForm() : consentInformation.getConsentStatus()", controller.consentInformation.getConsentStatus());

        if (controller.consentInformation.getConsentStatus() == 2 || controller.consentInformation.getConsentStatus() == 0) {
            FormHandle form = controller.consentForm;
            Activity activity = controller.activity;
            ConsentFormCallback callback = new ConsentFormCallback(this);
            form.getClass();

            Handler handler = MainThread.handler;
            // Showing touches views and a dialog, so any other thread is rejected with
            // IllegalStateException before any state changes.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // The atomic flag lets a form be shown at most once. A second call, or a call while a
            // privacy options form is loading, gets an error through the callback instead of a
            // second dialog.
            if (!form.showing.compareAndSet(false, true)) {
                ErrorBuilder error;
                if (form.privacyOptions) {
                    error = new ErrorBuilder("Privacy options form is being loading. Please try again later.", 3);
                } else {
                    error = new ErrorBuilder("ConsentForm#show can only be invoked once.", 3);
                }
                callback.onFormDismissed(error.build());
                return;
            }

            FormView htmlView = form.formView;
            SdkComponent manager = htmlView.component;
            Objects.requireNonNull(manager);
            ComponentTask task = new ComponentTask(manager, 0);
            htmlView.handler.post(task);

            FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
            form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            form.lifecycleCallbacks.set(lifecycleCallbacks);

            form.activityHolder.activity = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.formView);
            // Not cancelable, so the back key and outside touches do not dismiss the dialog.
            dialog.setCancelable(false);

            Window window = dialog.getWindow();
            // When the dialog has no window, the callback gets an error with code 3 and nothing is
            // displayed; the showing flag set above stays true.
            if (window == null) {
                ErrorBuilder error = new ErrorBuilder(("Activity with null windows is passed in."), 3);
                callback.onFormDismissed(error.build());
                return;
            }

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // The window is full size and transparent, and with decor fitting turned off the form
            // view draws behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(window, false);

            // The dismiss listener is set before show so it is already in place once the dialog is
            // visible.
            form.dismissListener.set(callback);
            dialog.show();
            form.dialog = dialog;
            form.formView.sendEvent("UMP_messagePresented", "");
        } else {
            ThreadLocalHolder.setNameOnAll(ConsentController.TAG).getClass();
            LogTree.log();
        }
    }
}
