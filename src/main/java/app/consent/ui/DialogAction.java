/*
 * One click listener class serves several dialogs, chosen by type. Type 0 reruns
 * ConsentController.initConsent and dismisses, 1 records the pressed button in an AtomicInteger,
 * and 2 calls ConfirmTarget.onConfirm. Any other type treats obj as a Context and opens a fixed
 * help page.
 */
package app.consent.ui;

import adsinternal.AdUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import runtime.AdsRuntime;

public final class DialogAction implements DialogInterface.OnClickListener {
    public final Object obj;
    public final int type;

    public DialogAction(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    /**
     * Always type 3, which reaches the default branch and requires obj to be a Context.
     */
    public DialogAction(adsinternal.DebugDialog debugDialog, Context context) {
        this.type = 3;
        this.obj = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                ((ConsentController) this.obj).initConsent();
                dialog.dismiss();
                break;
            case 1:
                ((AtomicInteger) this.obj).set(which);
                break;
            case 2:
                ((adsinternal.ConfirmTarget) this.obj).onConfirm();
                break;
            default:
                AdUtils utils = AdsRuntime.instance.utils;
                AdUtils.openUri((Context) this.obj, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
        }
    }
}
