/*
 * Posted work for the bulb screen. Type 0 invalidates both images so they redraw from their tinted
 * bitmaps; any other type clears toggleState and hides the four buttons, which is the timeout the
 * touch listener schedules after a tap.
 */
package handlers;

import android.view.View;

import com.ralsatec.torchlight.LightBulbActivity;

/**
 * Type 0 redraws both images, type 1 hides the buttons.
 */
public final class BulbTask implements Runnable {
    public final LightBulbActivity activity;
    public final int type;

    public BulbTask(LightBulbActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // applyTint draws into the bitmap after handing it to the image.
                this.activity.topImage.invalidate();
                this.activity.bottomImage.invalidate();
                return;
            default:
                this.activity.toggleState = false;
                // INVISIBLE keeps the buttons' space, so the layout does not shift when they show
                // again.
                this.activity.firstButton.setVisibility(View.INVISIBLE);
                this.activity.secondButton.setVisibility(View.INVISIBLE);
                this.activity.thirdButton.setVisibility(View.INVISIBLE);
                this.activity.fourthButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
