/*
 * Handles the menu toolbar's icons by index. The store and consent icons each open an OK / Cancel
 * alert built through showDialog, whose OK goes to a DialogClickListener and whose Cancel goes to
 * a DismissListener; the navigation button finishes the activity, and any other index does
 * nothing. Every click first writes a trace line.
 */
package toolbar;

import alert.DialogParams;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import app.consent.ui.DialogClickListener;
import app.consent.ui.DismissListener;

import com.ralsatec.torchlight.R;

import dialogs.AlertBuilder;

import logging.Logger;

import store.StorePrompt;

/**
 * Index 0 is the store icon, 1 the consent reset icon, 2 the navigation button and 3 an optional
 * third icon that has no action.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final ToolbarController controller;
    public final int index;

    public ToolbarClickListener(ToolbarController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The controller's activity must be set before the first click, or showDialog and finish
        // fail on null.
        Activity activity = controller.activity;
        Logger.log();
        switch (index) {
            case 0:
                StorePrompt prompt = new StorePrompt(activity);
                showDialog(activity, R.string.store_title, R.string.store_message, R.drawable.ic_store,
                        new DialogClickListener(prompt, activity), new DismissListener(0));
                break;
            case 1:
                showDialog(activity, R.string.consent_reset_title, R.string.consent_reset_message, R.drawable.ic_consent,
                        new DialogClickListener(activity), new DismissListener(1));
                break;
            case 2:
                activity.finish();
                break;
            default:
                break;
        }
    }

    // An OK / Cancel alert with the given texts, icon and button listeners.
    public static void showDialog(Activity activity, int title, int message, int icon,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        AlertBuilder builder = new AlertBuilder(activity);
        // The builder's params are filled in place before create reads them.
        DialogParams params = builder.params;
        params.title = activity.getString(title);
        params.message = activity.getString(message);
        params.iconId = icon;
        params.positiveText = activity.getString(R.string.ok);
        params.positiveListener = positive;
        params.negativeText = activity.getString(R.string.cancel);
        params.negativeListener = negative;
        builder.create().show();
    }
}
