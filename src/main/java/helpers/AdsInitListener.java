/*
 * Completion callback for the ads SDK start-up; it writes one debug line under the app tag and
 * reads nothing from the status it receives.
 */
package helpers;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import logging.Logger;

/**
 * Called back by MobileAds once the ads SDK is ready. It only logs.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d(Logger.TAG, "Mobile Ads initialized");
    }
}
