/*
 * Counts down on the splash screen, ticking every 100 ms. Each tick sets the progress bar to the
 * elapsed share of timeoutMillis; the finish fills the bar and opens the menu only while
 * startClicked is false, so a user who already pressed start gets no second launch.
 */
package control;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.ralsatec.torchlight.SplashActivity;

import logging.Logger;

/**
 * Counts down the splash timeout. Each tick moves the splash progress bar; at the end the menu
 * opens, unless the start button already opened it.
 */
public final class LaunchTimer extends CountDownTimer {
    public final SplashActivity activity;
    public final long timeoutMillis;

    public LaunchTimer(SplashActivity activity, long timeoutMillis) {
        super(timeoutMillis, 100L);
        this.activity = activity;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        ProgressBar progressBar = activity.progressBar;
        // Ticks only come with a positive timeout, so the division is safe.
        if (progressBar != null) {
            // Example: timeout 3000, 1200 left and max 100 give 1800 * 100 / 3000 = 60;
            // multiplying before dividing keeps the fraction.
            progressBar.setProgress((int) ((timeoutMillis - millisUntilFinished) * progressBar.getMax() / timeoutMillis));
        }
    }

    @Override
    public final void onFinish() {
        Logger.log();
        ProgressBar progressBar = activity.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(progressBar.getMax());
        }
        if (!activity.startClicked) {
            activity.launchMainActivity();
        }
    }
}
