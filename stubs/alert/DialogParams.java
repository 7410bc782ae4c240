// Stand-in for androidx appcompat's AlertController.AlertParams: what an alert shows.
package alert;

import android.content.DialogInterface;

public class DialogParams {

    public CharSequence title;
    public CharSequence message;
    public int iconId;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
