/*
 * Holds the app's log tag and a fixed debug trace line.
 */
package logging;

import android.util.Log;

public abstract class Logger {
    public static final String TAG = "Torchlight";

    // A trace point: the callers pass no message.
    public static void log() {
        Log.d(TAG, "trace");
    }
}
