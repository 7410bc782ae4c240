/*
 * Click listener that dismisses the dialog for modes 0, 1 and 2 and does nothing for any other
 * mode.
 */
package app.consent.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    /**
     * Mode 2 is the one ConsentUpdateListener uses for the retry dialog's negative button.
     */
    public DismissListener(int i) {
        this.mode = i;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {}

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1:
                dialogInterface.dismiss();
                break;
            case 2:
                dialogInterface.dismiss();
                break;
            default:
                break;
        }
    }
}
