// Stand-in for Google Mobile Ads' MobileAds: a(Context, listener) is its initialize. The first call
// makes the setting manager; every call answers its listener on the main thread, later.
package com.google.android.gms.ads;

import adsclient.ClientState;
import adsclient.SettingManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    // Stand-in for OnInitializationCompleteListener.
    public interface InitListener {
        void onInitialized();
    }

    public static void a(Context context, InitListener listener) {
        ClientState state = ClientState.getInstance();
        synchronized (state.lock) {
            if (state.settingManager == null) {
                state.settingManager = new SettingManager();
            }
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitialized);
        }
    }
}
