package helpers;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import logging.Logger;

/**
 * Called back by MobileAds once the ads SDK is ready. It only logs.
 */
public final class AdsInitListener implements MobileAds.InitListener {

    @Override
    public void onInitialized() {
        Log.d(Logger.TAG, "Mobile Ads initialized");
    }
}
