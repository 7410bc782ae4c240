// Stand-in for Google Mobile Ads' MobileAds: the first initialize call makes the setting manager;
// every call answers its listener on the main thread, later.
package com.google.android.gms.ads;

import adsclient.ClientState;
import adsclient.SettingManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        ClientState state = ClientState.getInstance();
        synchronized (state.lock) {
            if (state.settingManager == null) {
                state.settingManager = new SettingManager();
            }
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
        }
    }
}
