// Stand-in for androidx appcompat's AlertDialog.Builder: fill params, then create() builds the
// platform AlertDialog from them.
package dialogs;

import alert.DialogParams;

import android.app.AlertDialog;
import android.content.Context;

public class AlertBuilder {

    public final Context context;
    public final DialogParams params;

    public AlertBuilder(Context context) {
        this.context = context;
        this.params = new DialogParams();
    }

    /**
     * Returns the platform dialog, where the appcompat builder returns its own androidx
     * AlertDialog.
     */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(params.title);
        builder.setMessage(params.message);
        if (params.iconId != 0) {
            builder.setIcon(params.iconId);
        }
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
