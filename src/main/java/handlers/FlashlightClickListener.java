/*
 * Click handler for the torch screen: type 0 flips torchOn and passes the new state to
 * setTorchEnabled, and any other type closes the screen.
 */
package handlers;

import android.view.View;

import com.ralsatec.torchlight.FlashlightActivity;

/**
 * Type 0 is the torch switch, any other value the close button.
 */
public final class FlashlightClickListener implements View.OnClickListener {
    public final FlashlightActivity activity;
    public final int type;

    public FlashlightClickListener(FlashlightActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The flag is flipped first so that it always names the state just requested,
                // which the level and destroy handlers read.
                this.activity.torchOn = !this.activity.torchOn;
                FlashlightActivity.setTorchEnabled(this.activity, this.activity.torchOn);
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
