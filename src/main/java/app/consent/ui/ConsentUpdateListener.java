/*
 * Handles the outcome of a consent information refresh started by ConsentController.initConsent.
 * On failure it logs the error code and message and clears the host's pending flag. On success,
 * while the controller's status is below 5, it shows an alert: the positive button reruns
 * initConsent through DialogAction type 0, and the negative button only dismisses via
 * DismissListener mode 2.
 */
package app.consent.ui;

import alert.DialogParams;

import android.content.Context;
import android.util.Log;

import com.ralsatec.torchlight.R;

import dialogs.AlertBuilder;

import holder.ThreadLocalHolder;

import logging.LogTree;

public final class ConsentUpdateListener implements consentapi.InfoUpdateCallback {
    public final ConsentController controller;

    public ConsentUpdateListener(ConsentController consentController) {
        this.controller = consentController;
    }

    public void onConsentInfoUpdateFailure(errors.FormErrorInfo error) {
        String TAG = ConsentController.TAG;
        // error must be non-null, since its code and message are read directly.
        Log.e(TAG, "onConsentInfoUpdateFailure  " + error.code + ": " + error.message);

        ConsentController consentController = this.controller;
        host.ConsentHost callback = consentController.callback;
        if (callback != null) {
            ThreadLocalHolder.reset();
            // Skipped when the controller was built with a null host.
            callback.pending = false;
        }

    }

    @Override
    public void onConsentInfoUpdateSuccess(errors.FormErrorInfo info) {
        ConsentController consentController;
        String TAG;

        TAG = ConsentController.TAG;

        ThreadLocalHolder.setNameOnAll(TAG).getClass();
        LogTree.log();

        consentController = this.controller;
        if (consentController.status < 5) {
            ThreadLocalHolder.setNameOnAll(TAG).getClass();
            LogTree.log();

            Context context = consentController.activity;
            AlertBuilder builder = new AlertBuilder(context);

            String string = context.getResources().getString(R.string.consent_title);
            DialogParams params = (DialogParams) builder.params;
            params.title = string;

            String string2 = context.getResources().getString(R.string.consent_message);
            params.message = string2;

            // The title, message, icon and button texts all come from app resources, so the dialog
            // follows the device locale.
            params.iconId = R.drawable.consent_icon;

            String string3 = context.getResources().getString(R.string.consent_retry);
            DialogAction dialogAction = new DialogAction(0, consentController);
            params.positiveText = string3;
            params.positiveListener = dialogAction;

            String string4 = context.getResources().getString(R.string.consent_cancel);
            DismissListener dismissListener = new DismissListener(2);
            params.negativeText = string4;
            params.negativeListener = dismissListener;

            builder.create().show();
        }
    }
}
