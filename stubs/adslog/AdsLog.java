// Stand-in for Google Mobile Ads' internal logger.
package adslog;

import android.util.Log;

public final class AdsLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
