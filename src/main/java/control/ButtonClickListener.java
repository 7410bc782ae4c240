/*
 * Handles the mobile screen's buttons by type: colour buttons parse their own label into the
 * static backgroundColor and repaint, type 2 posts the activity's resetTask to its handler, and
 * any other type closes the screen.
 */
package control;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.torchlight.MobileScreenActivity;

/**
 * Types 0 and 1 are the colour buttons, whose labels name their colour; 2 resets, 3 closes.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final MobileScreenActivity activity;
    public final int type;

    public ButtonClickListener(MobileScreenActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            case 1:
                // Color.parseColor throws IllegalArgumentException when a label is not a colour it
                // accepts, such as #RRGGBB.
                MobileScreenActivity.backgroundColor = Color.parseColor(((TextView) view).getText().toString());
                this.activity.updateColors();
                return;
            case 2:
                this.activity.handler.post(this.activity.resetTask);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
