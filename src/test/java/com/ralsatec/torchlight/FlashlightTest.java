/*
 * Runs FlashlightActivity against a shadowed camera manager so that the torch state and its
 * strength level can be read back. camera registers camera "0" with the chosen flash and strength
 * keys before open creates the activity. The helpers then read the level label, the resource the
 * switch icon came from, and the torch state. Strength adds the strength calls and keeps the last
 * requested level in one field that all three of its methods share.
 */
package com.ralsatec.torchlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlashlightTest.Strength.class)
public class FlashlightTest {
    // ShadowCameraManager lacks the strength calls on SDK 35.
    @Implements(CameraManager.class)
    public static class Strength extends ShadowCameraManager {
        /**
         * Last strength requested; a plain switch resets it to 0, and getTorchStrengthLevel
         * reports it.
         */
        int level;

        @Implementation(minSdk = 33)
        protected void turnOnTorchWithStrengthLevel(String id, int level) {
            // Switching first matters: setTorchMode resets level to 0, so storing the level before
            // this call would lose it.
            setTorchMode(id, true);
            this.level = level;
        }

        // As on the platform, switching on this way lights the default level.
        @Implementation
        protected void setTorchMode(String id, boolean on) {
            level = 0;
            super.setTorchMode(id, on);
        }

        @Implementation(minSdk = 33)
        protected int getTorchStrengthLevel(String id) {
            return level;
        }
    }

    final Context app = RuntimeEnvironment.getApplication();
    final CameraManager cm = app.getSystemService(CameraManager.class);
    ActivityController<FlashlightActivity> ctl;
    FlashlightActivity act;

    void camera(boolean flash, Integer max, Integer def) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(c);
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        // A null max or default leaves that key unset in the characteristics.
        if (max != null) s.set(CameraCharacteristics.FLASH_INFO_STRENGTH_MAXIMUM_LEVEL, max);
        if (def != null) s.set(CameraCharacteristics.FLASH_INFO_STRENGTH_DEFAULT_LEVEL, def);
        shadowOf(cm).addCamera("0", c);
    }

    void open() {
        // setup runs create, start and resume, so the activity has read the camera before any
        // check.
        ctl = Robolectric.buildActivity(FlashlightActivity.class, new Intent().setClass(app, FlashlightActivity.class)).setup();
        act = ctl.get();
    }

    <T extends View> T v(int id) {
        return act.findViewById(id);
    }

    String level() {
        return ((TextView) v(R.id.levelText)).getText().toString();
    }

    int icon() {
        return shadowOf(((ImageView) v(R.id.lightSwitch)).getDrawable()).getCreatedFromResId();
    }

    boolean lit() {
        return shadowOf(cm).getTorchMode("0");
    }

    @Test
    public void switchTogglesTorchAndIcon() {
        camera(true, null, null);
        open();
        // Flash without any strength keys shows no brightness bar.
        assertEquals(View.GONE, v(R.id.brightnessBar).getVisibility());
        v(R.id.lightSwitch).performClick();
        assertTrue(lit());
        assertEquals(R.drawable.torch_on, icon());
        v(R.id.lightSwitch).performClick();
        assertFalse(lit());
        assertEquals(R.drawable.torch_off, icon());
    }

    @Test
    public void noFlashCameraHidesControls() {
        // Opened first with no camera registered at all, then with one whose flash is unavailable
        // although strength keys are set.
        open();
        assertNoCamera();
        camera(false, 5, 3);
        open();
        assertNoCamera();
    }

    void assertNoCamera() {
        assertEquals(View.GONE, v(R.id.lightSwitch).getVisibility());
        assertEquals(View.GONE, v(R.id.brightnessBar).getVisibility());
        assertEquals(act.getString(R.string.no_camera_label), level());
    }

    @Test
    public void barSetsStrengthLevel() throws Exception {
        camera(true, 5, 3);
        open();
        SeekBar bar = v(R.id.brightnessBar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Levels 1 to 5 map to bar positions 0 to 4, so the default 3 sits at progress 2 and
        // progress 4 is level 5.
        assertEquals(4, bar.getMax());
        assertEquals(2, bar.getProgress());
        assertEquals("LeveL 3", level());
        v(R.id.lightSwitch).performClick();
        // Turning on requests the default level explicitly; a plain setTorchMode would leave the
        // shadow reporting 0.
        assertEquals(3, act.cameraManager.getTorchStrengthLevel("0"));
        bar.setProgress(4);
        assertEquals("LeveL 5", level());
        assertEquals(5, act.cameraManager.getTorchStrengthLevel("0"));
        assertTrue(lit());
    }

    @Test
    public void maximumWithoutDefaultHidesBar() {
        camera(true, 5, null);
        open();
        assertEquals(View.GONE, v(R.id.brightnessBar).getVisibility());
    }

    @Test
    public void batteryPercentShownAndUpdated() {
        Intent b = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50).putExtra("scale", 200);
        // Sticky, so the activity receives it on registering: 50 of a scale of 200 reads as 25%.
        app.sendStickyBroadcast(b);
        open();
        TextView status = v(R.id.statusText);
        assertEquals("25%", status.getText().toString());
        // The same intent with level 180 of 200 gives 90%, delivered only once the main looper
        // runs.
        app.sendBroadcast(b.putExtra("level", 180));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("90%", status.getText().toString());
    }

    @Test
    public void closeFinishesAndDestroyTurnsTorchOff() {
        camera(true, null, null);
        open();
        v(R.id.lightSwitch).performClick();
        v(R.id.closeButton).performClick();
        assertTrue(act.isFinishing());
        // Finishing alone leaves the torch lit; only the destroy step switches it off.
        assertTrue(lit());
        ctl.pause().stop().destroy();
        assertFalse(lit());
    }
}
