package store;

import alert.DialogParams;

import android.app.Activity;

import app.consent.ui.DialogClickListener;
import app.consent.ui.DismissListener;

import com.ralsatec.torchlight.R;

import dialogs.AlertBuilder;

/**
 * Asks whether to open the app's store page; the positive button opens it.
 */
public final class StorePrompt {
    public final Activity activity;

    public StorePrompt(Activity activity) {
        this.activity = activity;
    }

    public final void show() {
        AlertBuilder builder = new AlertBuilder(activity);
        DialogParams params = builder.params;
        params.title = activity.getString(R.string.store_title);
        params.message = activity.getString(R.string.store_message);
        params.iconId = R.drawable.ic_store;
        params.positiveText = activity.getString(R.string.ok);
        params.positiveListener = new DialogClickListener(this, activity);
        params.negativeText = activity.getString(R.string.cancel);
        params.negativeListener = new DismissListener(0);
        builder.create().show();
    }
}
