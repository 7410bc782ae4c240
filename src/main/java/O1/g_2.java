package O1;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * Base of the drag-helper callbacks, each answer neutral here. It also holds the screens' static
 * window helpers.
 */
public abstract class g_2 {

    public int E(View view) {
        return 0;
    }

    public void N(View view, int i) {
    }

    public void O(int i) {
    }

    public void P(View view, int left, int top) {
    }

    public void Q(View view, float xVelocity, float yVelocity) {
    }

    public abstract boolean h0(View view, int i);

    public int i(View view, int i) {
        return 0;
    }

    public int j(View view, int i) {
        return 0;
    }

    // Keeps the screen on at full brightness while the activity shows.
    public static void G(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(params);
    }

    // Returns {width, height} of the screen in pixels.
    public static int[] B(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
