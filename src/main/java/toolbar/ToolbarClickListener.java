package toolbar;

import alert.DialogParams;

import android.app.Activity;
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
        Activity activity = controller.activity;
        Logger.log();
        switch (index) {
            case 0:
                new StorePrompt(activity).show();
                break;
            case 1:
                AlertBuilder builder = new AlertBuilder(activity);
                DialogParams params = builder.params;
                params.title = activity.getString(R.string.consent_reset_title);
                params.message = activity.getString(R.string.consent_reset_message);
                params.iconId = R.drawable.ic_consent;
                params.positiveText = activity.getString(R.string.ok);
                params.positiveListener = new DialogClickListener(activity);
                params.negativeText = activity.getString(R.string.cancel);
                params.negativeListener = new DismissListener(1);
                builder.create().show();
                break;
            case 2:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
