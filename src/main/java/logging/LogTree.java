/*
 * Base logging tree whose static trace and error points write fixed debug and error lines under
 * the app tag.
 */
package logging;

import android.util.Log;

/**
 * A logging tree. The statics are the trace points that the consent code passes, with no message.
 */
public abstract class LogTree {

    public static void log() {
        Log.d(Logger.TAG, "consent trace");
    }

    public static void logError() {
        Log.e(Logger.TAG, "consent error");
    }
}
