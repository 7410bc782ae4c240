/*
 * Holds an activity, a text and a Toast duration, so a toast can be posted from another thread and
 * shown when run on the UI thread.
 */
package helpers;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a toast when run, so it can be posted to the UI thread.
 */
public final class ToastTask implements Runnable {
    public final Activity activity;
    public final String text;
    public final int duration;

    public ToastTask(Activity activity, String text, int duration) {
        this.activity = activity;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, text, duration).show();
    }
}
