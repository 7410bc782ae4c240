/*
 * Window helpers shared by the screens: one keeps the display on at full brightness for this
 * window only, the other reads the display size in pixels from the resources' metrics.
 */
package helpers;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The screens' static window helpers.
 */
public abstract class ScreenHelper {

    // Keeps the screen on at full brightness while the activity shows.
    public static void keepScreenOnAtFullBrightness(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        // Changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(params);
    }

    // Returns {width, height} of the screen in pixels.
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
