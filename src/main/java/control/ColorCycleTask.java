/*
 * Changes the static backgroundColor shared by the mobile screens, then calls updateColors to
 * repaint. Type 0 advances the hue by 2 degrees on each run while enabled is set; any other type
 * loads start_color from the resources.
 */
package control;

import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import com.ralsatec.torchlight.MobileScreenActivity;
import com.ralsatec.torchlight.R;

/**
 * Type 0 steps the colour round the colour wheel, type 1 resets it to the start colour.
 */
public final class ColorCycleTask implements Runnable {
    public final MobileScreenActivity activity;
    public final int type;

    public ColorCycleTask(MobileScreenActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // A stopped cycle is not posted again; a tap resumes it.
                if (!this.activity.enabled) {
                    return;
                }
                // colorToHSV fills hue 0 to 360 and saturation and value 0 to 1; only the hue
                // changes, so brightness is kept.
                float[] hsv = new float[3];
                Color.colorToHSV(MobileScreenActivity.backgroundColor, hsv);
                // Greys have no hue and stay as they are.
                hsv[0] = (hsv[0] + 2) % 360;
                MobileScreenActivity.backgroundColor = Color.HSVToColor(hsv);
                this.activity.updateColors();
                return;
            default:
                MobileScreenActivity.backgroundColor = ResourcesCompat.getColor(this.activity.getResources(), R.color.start_color, null);
                this.activity.updateColors();
                return;
        }
    }
}
