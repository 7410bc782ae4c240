/*
 * Shows a torch switch for the first flash-equipped camera, with a battery percentage read from
 * broadcasts. A strength slider appears where the platform reports strength levels. onCreate finds
 * the camera and, on API 33 and up, reads the maximum and default strength. It maps the slider's
 * zero-based progress to the one-based level field and registers the battery receiver that
 * onDestroy unregisters. setTorchEnabled reads cameraManager, level, torchOn and torchButton from
 * the activity, so onCreate must have run first.
 */
package com.ralsatec.torchlight;

import helpers.Api26Impl;

import layout.ConstraintsHelper;

import helpers.ScreenHelper;

import handlers.FlashlightCallbacks;
import handlers.FlashlightClickListener;
import handlers.LevelChangeListener;

import battery.BatteryListener;

import app.consent.ui.ConsentController;

import holder.ThreadLocalHolder;

import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsatec.torchlight.lib.BatteryReceiver;

import androidx.appcompat.app.AppCompatActivity;

public class FlashlightActivity extends AppCompatActivity implements BatteryListener {
    /**
     * Set to this in onCreate and passed wherever a context or listener is needed.
     */
    public FlashlightActivity self = null;
    public ImageView torchButton = null;
    public TextView levelText = null;
    public BatteryReceiver batteryReceiver;
    public TextView statusText = null;
    /**
     * Read after switching on to pick the button image; a failed switch-on clears it.
     */
    public boolean torchOn = false;
    /**
     * True only on API 33+ when both the maximum and the default strength levels are reported;
     * otherwise the slider is hidden.
     */
    public boolean strengthSupported = false;
    public boolean cameraAvailable = true;
    /**
     * One-based strength level sent to turnOnTorchWithStrengthLevel; slider progress p maps to p +
     * 1.
     */
    public int level = 1;
    /**
     * Highest strength level the camera reports; the slider's maximum is this minus one.
     */
    public int maxLevel = 1;
    public int defaultLevel = 1;
    public CameraManager cameraManager;
    public SeekBar brightnessBar;

    public static final int DEFAULT_STATE = 0;

    public FlashlightActivity() {
        new FlashlightCallbacks(this);
    }

    /**
     * Static helper that takes the activity explicitly. A CameraAccessException is only printed;
     * when switching on fails, the torch counts as off and the button shows it.
     */
    public static void setTorchEnabled(FlashlightActivity activity, boolean value) {
        ThreadLocalHolder.log();
        if (value) {
            int version = Build.VERSION.SDK_INT;
            try {
                if (version >= Build.VERSION_CODES.TIRAMISU) {
                    ThreadLocalHolder.log();
                    // level must lie between 1 and the reported maximum, because the platform
                    // rejects other values. updateLevel keeps it at least 1.
                    // setTorchMode lights the default level, so the chosen level is set after it.
                    activity.cameraManager.setTorchMode(activity.getCameraId(), true);
                    activity.cameraManager.turnOnTorchWithStrengthLevel(activity.getCameraId(), activity.level);
                } else {
                    ThreadLocalHolder.log();
                    activity.cameraManager.setTorchMode(activity.getCameraId(), true);
                }
            } catch (CameraAccessException ex) {
                ex.printStackTrace();
                activity.torchOn = false;
            }
            // The image follows torchOn as the caller left it, or shows off after a failure.
            activity.torchButton.setImageResource(activity.torchOn ? R.drawable.torch_on : R.drawable.torch_off);
        } else {
            try {
                // A failure to switch off is only printed, and the button still shows off.
                activity.cameraManager.setTorchMode(activity.getCameraId(), false);
            } catch (CameraAccessException ex) {
                ex.printStackTrace();
            }
            activity.torchButton.setImageResource(R.drawable.torch_off);
        }
    }

    // Returns the id of the first camera that has a flash unit, or null.
    public final String getCameraId() {
        try {
            // Null until onCreate fetches the camera service.
            CameraManager manager = this.cameraManager;
            if (manager == null) {
                ThreadLocalHolder.log();
                return null;
            }
            String[] ids = manager.getCameraIdList();
            if (ids == null) {
                return null;
            }
            // Cameras are checked in list order, so the first flash-equipped id wins; an access
            // failure on any of them ends the search with null.
            for (String id : ids) {
                CameraCharacteristics chars = this.cameraManager.getCameraCharacteristics(id);
                Boolean flashAvailable = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (flashAvailable.booleanValue()) {
                    return id;
                }
            }
        } catch (CameraAccessException ex) {
            ex.printStackTrace();
        }
        ThreadLocalHolder.log();
        ThreadLocalHolder.log();
        return null;
    }

    /**
     * Converts zero-based slider progress into a level of at least 1 and shows it. E.g. progress 4
     * sets level 5, and negative progress clamps to 1.
     */
    public final void updateLevel(int progress) {
        int level = progress + 1;
        if (level < 1) {
            level = 1;
        }
        this.level = level;
        this.levelText.setText("LeveL " + String.valueOf(level));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.self = this;
        ThreadLocalHolder.log();
        this.setContentView(R.layout.flashlight);
        ConstraintLayout rootLayout = this.findViewById(R.id.rootLayout);
        if (ConstraintsHelper.instance == null) {
            ConstraintsHelper.instance = new ConstraintsHelper();
        }
        ConstraintsHelper.applyConstraints(self, rootLayout);
        new ConsentController(this.self, null);
        ScreenHelper.keepScreenOnAtFullBrightness(this.self);
        this.torchButton = this.findViewById(R.id.lightSwitch);
        this.torchButton.setOnClickListener(new FlashlightClickListener(this, 0));
        this.torchButton.setImageResource(R.drawable.torch_off);
        this.brightnessBar = this.findViewById(R.id.brightnessBar);
        this.levelText = this.findViewById(R.id.levelText);
        this.statusText = this.findViewById(R.id.statusText);
        int version = Build.VERSION.SDK_INT;
        // Fetched before getCameraId, which returns null while cameraManager is null.
        this.cameraManager = (CameraManager) this.self.getSystemService("camera");
        // Without a flash-equipped camera the strength query is skipped, and the torch controls
        // are hidden further down.
        if (this.getCameraId() == null) {
            ThreadLocalHolder.log();
            this.cameraAvailable = false;
        } else {
            ThreadLocalHolder.log();
            this.cameraAvailable = true;
        }
        // Flash strength levels are only queryable from API 33 on.
        if (version >= Build.VERSION_CODES.TIRAMISU && this.cameraAvailable) {
            try {
                ThreadLocalHolder.log();
                CameraCharacteristics chars = this.cameraManager.getCameraCharacteristics(this.getCameraId());
                Integer strengthMax = chars.get(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL);
                if (strengthMax != null) {
                    this.maxLevel = strengthMax;
                    this.strengthSupported = true;
                } else {
                    this.strengthSupported = false;
                }
                // A missing default level also turns strength control off, so both values must be
                // present.
                if (this.strengthSupported) {
                    Integer def = chars.get(CameraCharacteristics.FLASH_INFO_STRENGTH_DEFAULT_LEVEL);
                    if (def != null) {
                        this.defaultLevel = def;
                        this.level = def;
                    } else {
                        this.strengthSupported = false;
                    }
                }
            } catch (CameraAccessException ex) {
                this.strengthSupported = false;
                ex.printStackTrace();
            }
        }
        ThreadLocalHolder.log();
        if (this.strengthSupported) {
            // Progress runs 0..maxLevel-1, matching levels 1..maxLevel; e.g. maximum 10 gives a
            // bar of 0..9.
            this.brightnessBar.setMax(this.maxLevel - 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // SeekBar.setMin exists from API 26 on.
                Api26Impl.setMinToZero(this.brightnessBar);
            }
            int def = this.defaultLevel;
            if (def > 0) {
                // E.g. default level 4 puts the bar at 3.
                this.brightnessBar.setProgress(def - 1);
            } else {
                this.brightnessBar.setProgress(0);
            }
            // Re-derives level from the bar: the default assigned above, or 1 without one.
            this.updateLevel(this.brightnessBar.getProgress());
            this.brightnessBar.setOnSeekBarChangeListener(new LevelChangeListener(this));
        } else {
            // Without strength support the bar is hidden, and level keeps its initial value of 1.
            this.brightnessBar.setVisibility(View.GONE);
        }
        // Runs after the strength setup, so it overrides whatever visibility the bar got there.
        if (!this.cameraAvailable) {
            this.torchButton.setVisibility(View.GONE);
            this.brightnessBar.setVisibility(View.GONE);
            this.levelText.setText(R.string.no_camera_label);
        }
        Button closeButton = this.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new FlashlightClickListener(this, 1));
        this.batteryReceiver = new BatteryReceiver();
        // The receiver reports to this activity through onBatteryChanged.
        this.batteryReceiver.listener = self;
        // BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current battery
        // state straight away.
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        this.registerReceiver(this.batteryReceiver, filter);
    }

    @Override
    public final void onBatteryChanged(int percent) {
        // Shows the value as delivered; e.g. 87 becomes 87%.
        this.statusText.setText(percent + "%");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        this.unregisterReceiver(this.batteryReceiver);
    }
}
