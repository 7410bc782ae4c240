/*
 * Close button of the on-off sign screen: it runs stopTask at once on the click thread, then
 * finishes the activity.
 */
package handlers;

import android.view.View;

import com.ralsatec.torchlight.LightOnOffActivity;

/**
 * Type 0 is the close button.
 */
public final class OnOffClickListener implements View.OnClickListener {
    public final int type;
    public final LightOnOffActivity activity;

    public OnOffClickListener(int type, LightOnOffActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0, the only one: the timer stops before the screen closes.
        this.activity.stopTask.run();
        this.activity.finish();
    }
}
