/*
 * Work for the on-off sign screen. Type 0 reads on and shows bulb_on in one square and bulb_off in
 * the other, so the two always alternate; any other type clears running and cancels the timer if
 * one exists, after which the timer runs no further tasks.
 */
package handlers;

import com.ralsatec.torchlight.LightOnOffActivity;
import com.ralsatec.torchlight.R;

/**
 * Type 0 lights one of the two squares, type 1 stops the timer.
 */
public final class OnOffTask implements Runnable {
    public final LightOnOffActivity activity;
    public final int type;

    public OnOffTask(LightOnOffActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // While on the left square is lit, otherwise the right one.
                boolean on = this.activity.on;
                this.activity.leftImage.setImageResource(on ? R.drawable.bulb_on : R.drawable.bulb_off);
                this.activity.rightImage.setImageResource(on ? R.drawable.bulb_off : R.drawable.bulb_on);
                return;
            default:
                this.activity.running = false;
                if (this.activity.timer != null) {
                    this.activity.timer.cancel();
                }
                return;
        }
    }
}
