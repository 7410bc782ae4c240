/*
 * One touch listener serves three screens, and type picks which screen the Object field is cast
 * to, so a mismatched pair throws ClassCastException at the first tap. On the bulb screen a tap
 * shows the four buttons and restarts the hide timeout, on the on-off screen it flips paused, and
 * on the mobile screen it flips enabled and restarts the colour cycle on resume.
 */
package handlers;

import android.view.MotionEvent;
import android.view.View;

import com.ralsatec.torchlight.LightBulbActivity;
import com.ralsatec.torchlight.LightOnOffActivity;
import com.ralsatec.torchlight.MobileScreenActivity;

/**
 * Type decides the screen: 0 bulb, 1 on-off sign, 2 mobile screen. Only a touch down acts.
 */
public final class ScreenTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object screen;

    public ScreenTouchListener(int type, Object screen) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // Every event is reported as handled, so moves and lifts are swallowed and reach no
            // other handler of the view.
            return true;
        }
        switch (this.type) {
            case 0:
                LightBulbActivity bulb = (LightBulbActivity) this.screen;
                bulb.toggleState = true;
                bulb.firstButton.setVisibility(View.VISIBLE);
                bulb.secondButton.setVisibility(View.VISIBLE);
                bulb.thirdButton.setVisibility(View.VISIBLE);
                bulb.fourthButton.setVisibility(View.VISIBLE);
                // The buttons hide again 4 s after the last tap.
                bulb.handler.removeCallbacks(bulb.timeoutTask);
                bulb.handler.postDelayed(bulb.timeoutTask, 4000);
                return true;
            case 1:
                LightOnOffActivity onOff = (LightOnOffActivity) this.screen;
                onOff.paused = !onOff.paused;
                return true;
            default:
                MobileScreenActivity mobile = (MobileScreenActivity) this.screen;
                mobile.enabled = !mobile.enabled;
                // A stopped cycle ends on its own; resuming has to post it again.
                if (mobile.enabled) {
                    mobile.updateColors();
                }
                return true;
        }
    }
}
