/*
 * Each timer run flips on and posts updateTask to redraw; while paused is set a run does nothing,
 * so the sign freezes on its current square.
 */
package handlers;

import com.ralsatec.torchlight.LightOnOffActivity;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread: the images are changed through the screen's handler.
 */
public final class OnOffTimerTask extends TimerTask {
    public final LightOnOffActivity activity;

    public OnOffTimerTask(LightOnOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.paused) {
            return;
        }
        this.activity.on = !this.activity.on;
        this.activity.handler.post(this.activity.updateTask);
    }
}
