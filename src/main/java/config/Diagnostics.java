/*
 * Writes one fixed checkpoint line to the debug log under the app tag.
 */
package config;

import android.util.Log;

import logging.Logger;

public abstract class Diagnostics {

    public static void checkpoint() {
        Log.d(Logger.TAG, "checkpoint");
    }
}
