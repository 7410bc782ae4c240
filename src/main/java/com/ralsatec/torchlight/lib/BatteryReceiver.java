/*
 * Turns battery broadcasts into a whole-number charge percentage for the single listener field its
 * owner sets; with no listener the broadcast is dropped.
 */
package com.ralsatec.torchlight.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import battery.BatteryListener;

/**
 * Receives ACTION_BATTERY_CHANGED and hands the charge, in percent, to listener.
 */
public class BatteryReceiver extends BroadcastReceiver {
    public BatteryListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 marks an extra the intent lacks, which the check below rejects.
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A missing level or scale gives no percentage, so nothing is passed on.
        if (level < 0 || scale <= 0 || this.listener == null) {
            return;
        }
        // Integer division: level 50 of scale 200 gives 25.
        this.listener.onBatteryChanged(level * 100 / scale);
    }
}
