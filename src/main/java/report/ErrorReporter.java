/*
 * Writes one fixed error line under the app tag.
 */
package report;

import android.util.Log;

import logging.Logger;

public abstract class ErrorReporter {

    public static void report() {
        Log.e(Logger.TAG, "error reported");
    }
}
