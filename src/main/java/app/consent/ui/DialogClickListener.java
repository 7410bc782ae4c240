/*
 * Click listener whose behaviour depends on which constructor built it. The store-prompt form
 * opens this app's listing in a vendor app store, shows a toast instead when no activity can
 * handle the link, and then dismisses the dialog. The activity-only form resets the stored consent
 * information and confirms with a toast, without calling dismiss.
 */
package app.consent.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralsatec.torchlight.R;

import config.Diagnostics;

import consentsdk.ConsentInfo;
import consentsdk.Provider;
import consentsdk.SdkComponent;

import holder.ThreadLocalHolder;

import logging.LogTree;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public DialogClickListener(store.StorePrompt prompt, Activity activity) {
        this.mode = 0;
        this.activity = activity;
    }

    public DialogClickListener(Activity activity) {
        this.mode = 1;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                Diagnostics.checkpoint();
                try {
                    // The listing is addressed by this app's package name.
                    String url = "https://apps.samsung.com/appquery/appDetail.as?appId=" + activity.getPackageName();
                    ThreadLocalHolder.reset();
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT
                    // with MULTIPLE_TASK opens it in a separate task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    String s = activity.getResources().getString(R.string.no_store_app);
                    // The toast is posted through runOnUiThread so it is shown on the main thread.
                    activity.runOnUiThread(new helpers.ToastTask(activity, s, 0));
                }
                dialogInterface.dismiss();
                break;
            default:
                ThreadLocalHolder.setNameOnAll(ConsentController.TAG).getClass();
                LogTree.log();

                ((ConsentInfo) ((Provider) SdkComponent.from(activity).consentInfoProvider).get()).reset();

                String s = activity.getResources().getString(R.string.consent_reset_done);
                activity.runOnUiThread(new helpers.ToastTask(activity, s, 1));

                break;
        }
    }
}
