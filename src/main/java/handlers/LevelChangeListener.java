/*
 * Seek-bar listener for the torch level: every change, from the user or from code, goes to
 * updateLevel, and a lit torch is switched on again so the new level applies. The start and stop
 * of tracking do nothing.
 */
package handlers;

import android.widget.SeekBar;

import com.ralsatec.torchlight.FlashlightActivity;

public final class LevelChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final FlashlightActivity activity;

    public LevelChangeListener(FlashlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.updateLevel(progress);
        // A lit torch is switched on again so that it takes the new level.
        if (this.activity.torchOn) {
            FlashlightActivity.setTorchEnabled(this.activity, true);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
