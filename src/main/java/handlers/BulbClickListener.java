/*
 * Handles the bulb screen's buttons by type: the three colour buttons parse their label into the
 * static lightColor and call refreshColors, and any other type closes the screen.
 */
package handlers;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.torchlight.LightBulbActivity;

/**
 * Types 0 to 2 are the colour buttons, whose labels name their colour; 3 is the close button.
 */
public final class BulbClickListener implements View.OnClickListener {
    public final LightBulbActivity activity;
    public final int type;

    public BulbClickListener(LightBulbActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                // A label that Color.parseColor cannot read throws IllegalArgumentException.
                LightBulbActivity.lightColor = Color.parseColor(((TextView) view).getText().toString());
                this.activity.refreshColors();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
