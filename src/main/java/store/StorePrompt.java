/*
 * Holds the activity for the store prompt, which the toolbar hands to its dialog click handler.
 */
package store;

import android.app.Activity;

/**
 * The prompt that offers the app's store page; the menu's first toolbar icon shows it.
 */
public final class StorePrompt {
    public final Activity activity;

    public StorePrompt(Activity activity) {
        this.activity = activity;
    }
}
