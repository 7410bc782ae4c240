/*
 * Follows the app's chain of screens. From the launch intent it builds each activity under
 * Robolectric and advances the main looper by a second so that posted and delayed work runs. It
 * then prints the activity's simple name and every non-empty visible text in its window, and moves
 * on to whatever intent that activity started. The loop ends when a screen has started nothing
 * within that second.
 */
package com.ralsatec.torchlight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's part, with Robolectric as the host: starts the MAIN/LAUNCHER activity, lets the
 * splash time run out and prints the texts that each screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package has no MAIN/LAUNCHER activity, and then nothing is printed.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            // The component's class must extend Activity, or asSubclass throws. setup() takes the
            // activity through create, start, postCreate, resume and visible before the looper is
            // advanced.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs the tasks that fall due within one second, so a screen that waits longer than
            // that before moving on ends the walk there.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            // Takes the first intent this screen started, if any; null stops the loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE skips its whole subtree, and any
     * TextView subclass, such as a Button, prints its text too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
