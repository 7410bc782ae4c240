/*
 * Exercises the light screens and the flash layout in Robolectric. LightOnOffActivity flips its
 * sign from a java.util.Timer thread, so flip polls in real time until the flag changes and a view
 * update is queued, then runs it on the main looper. The timing of the other screens is driven by
 * idle, which advances the main looper's clock. Colours are checked through MobileScreenActivity's
 * static backgroundColor, button text colours and, with native graphics, drawn bitmap pixels.
 */
package com.ralsatec.torchlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LightScreensTest {
    // Opened as MenuActivity.onClick opens it.
    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent().setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void tap(View v) {
        // Only a down event is sent, at (1, 1); each screen is expected to toggle on it alone.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    // Waits (real clock) for the timer thread to flip the sign and post the update, runs it and
    // returns the wait.
    static long flip(LightOnOffActivity a) throws InterruptedException {
        boolean was = a.on;
        long t = System.currentTimeMillis();
        // Stops once on has changed and an update is queued on the main looper, or after 3 seconds
        // of real time, in which case the assertion below fails.
        while ((a.on == was || shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() - t < 3000)
            Thread.sleep(5);
        t = System.currentTimeMillis() - t;
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(was, a.on);
        // The two bulbs always show opposite images, with the left one lit while on is true.
        assertEquals(a.on ? R.drawable.bulb_on : R.drawable.bulb_off, res(a.leftImage));
        assertEquals(a.on ? R.drawable.bulb_off : R.drawable.bulb_on, res(a.rightImage));
        return t;
    }

    @Test
    public void onOffSignSwitchesEachSecondPausesOnTapAndCloses() throws Exception {
        LightOnOffActivity a = open(LightOnOffActivity.class);
        flip(a);
        // The first flip only lines up with the timer, so the second times one whole period, which
        // must exceed half a second.
        assertTrue(flip(a) > 500);
        View screen = a.findViewById(R.id.onOffContainer);
        tap(screen);
        boolean on = a.on;
        Thread.sleep(1200);
        assertEquals(on, a.on);
        tap(screen);
        flip(a);
        a.toggleButton.performClick();
        assertFalse(a.running);
        assertTrue(a.isFinishing());
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this shows the
        // close button cancelled it.
        assertThrows(IllegalStateException.class, () -> a.timer.schedule(new TimerTask() {
            public void run() {}
        }, 0));
    }

    @Test
    public void onOffTimerStopsOnPauseAndRestartsOnResume() throws Exception {
        ActivityController<LightOnOffActivity> c = Robolectric.buildActivity(LightOnOffActivity.class).setup();
        flip(c.get());
        c.pause();
        boolean on = c.get().on;
        Thread.sleep(1200);
        // Pausing stops the timer, so there is no flip within 1.2 seconds; resuming starts
        // flipping again.
        assertEquals(on, c.get().on);
        c.resume();
        flip(c.get());
    }

    @Test
    public void onOffSquaresTakeHalfTheHeightOrTheWidth() {
        // qualifiers, then side, top/bottom and left/right margins in px
        Object[][] cases = {{"w360dp-h800dp-xxhdpi", 1080, 60, 0}, {"w360dp-h640dp-xxhdpi", 960, 0, 60}};
        for (Object[] c : cases) {
            // At xxhdpi (3 px per dp) these are 1080 × 2400 and 1080 × 1920 px. The side is the
            // smaller of the width and half the height: 1200 > 1080 gives side 1080 with (1200 -
            // 1080) / 2 = 60 above and below, and 960 < 1080 gives side 960 with 60 at left and
            // right.
            RuntimeEnvironment.setQualifiers((String) c[0]);
            LightOnOffActivity a = open(LightOnOffActivity.class);
            // Cancelled so the timer thread cannot change the views while their parameters are
            // read.
            a.timer.cancel();
            for (View v : new View[] {a.leftLayout, a.rightLayout}) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                assertArrayEquals(new Object[] {c[1], c[1], c[2], c[2], c[3], c[3]}, new Object[] {
                        p.width, p.height, p.topMargin, p.bottomMargin, p.leftMargin, p.rightMargin});
            }
        }
    }

    static void shows(MobileScreenActivity a, int c) {
        assertEquals(c, MobileScreenActivity.backgroundColor);
        assertEquals(c, ((ColorDrawable) a.rootLayout.getBackground()).getColor());
        // Color.rgb sets alpha to 255, so the text colour must be the opaque RGB inverse; for
        // white that is black.
        int inverse = Color.rgb(255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c));
        for (View b : new View[] {a.firstButton, a.secondButton, a.thirdButton, a.fourthButton})
            assertEquals(inverse, ((android.widget.TextView) b).getCurrentTextColor());
    }

    static float[] hsv(int c) {
        float[] h = new float[3];
        Color.colorToHSV(c, h);
        return h;
    }

    @Test
    public void mobileScreenCyclesItsColourStopsOnTapAndFollowsButtons() {
        MobileScreenActivity a = open(MobileScreenActivity.class);
        int start = a.getColor(R.color.start_color);
        // Opening advances the clock by a frame or two: the cycle may have stepped already.
        for (int i = 0, c = start; i < 2; i++, idle(20)) {
            int d = MobileScreenActivity.backgroundColor;
            shows(a, d);
            float[] h0 = hsv(c), h1 = hsv(d);
            // 20 ms pass between checks: the hue must not go back, must rise at least 1 degree by
            // the second check and stay within 10 degrees, while saturation and value keep within
            // 0.02; with i = 0 no step is needed yet.
            assertTrue(h1[0] >= h0[0] + i && h1[0] < h0[0] + 10);
            assertEquals(h0[1], h1[1], .02f);
            assertEquals(h0[2], h1[2], .02f);
            c = d;
        }
        int c = MobileScreenActivity.backgroundColor;
        tap(a.rootLayout);
        idle(500);
        // The first tap stops the cycle, so 500 ms later the colour is unchanged; the second tap
        // starts it again.
        assertEquals(c, MobileScreenActivity.backgroundColor);
        tap(a.rootLayout);
        idle(20);
        assertNotEquals(c, MobileScreenActivity.backgroundColor);
        a.firstButton.performClick();
        shows(a, Color.WHITE);
        a.secondButton.performClick();
        shows(a, Color.RED);
        a.thirdButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shows(a, start);
        a.fourthButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void mobileScreenCycleEndsWithTheScreen() {
        Robolectric.buildActivity(MobileScreenActivity.class).setup().pause().stop().destroy();
        // backgroundColor is static and outlives the activity, so an unchanged value 100 ms after
        // destroy shows that the cycle ended with the screen.
        int c = MobileScreenActivity.backgroundColor;
        idle(100);
        assertEquals(c, MobileScreenActivity.backgroundColor);
    }

    static void buttons(LightBulbActivity a, int visibility) {
        for (View b : new View[] {a.firstButton, a.secondButton, a.thirdButton, a.fourthButton})
            assertEquals(visibility, b.getVisibility());
    }

    // The centre pixels of the upper and lower images, to within 1 a channel.
    static void tinted(LightBulbActivity a, int top, int bottom) {
        int[] want = {top, bottom};
        ImageView[] views = {a.topImage, a.bottomImage};
        for (int i = 0; i < 2; i++) {
            Bitmap b = ((BitmapDrawable) views[i].getDrawable()).getBitmap();
            int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            for (int shift = 0; shift < 24; shift += 8)
                assertEquals(want[i] >> shift & 255, p >> shift & 255, 1);
        }
    }

    /**
     * Native graphics mode makes getPixel return actually drawn values, which tinted needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bulbTintsButtonsPickColoursHideAfter4sAndShowOnTap() {
        long t = SystemClock.uptimeMillis();
        LightBulbActivity a = open(LightBulbActivity.class);
        // white bulb_on under bulb_color #FFD040 (blue + 1), grey 120 bulb_off under its luma 205
        tinted(a, Color.rgb(255, 208, 65), Color.rgb(96, 96, 97));
        a.firstButton.performClick();
        assertEquals(Color.YELLOW, LightBulbActivity.lightColor);
        tinted(a, Color.rgb(255, 255, 1), Color.rgb(106, 106, 107));
        // t was taken before opening, so this reaches 3990 ms after the start: buttons still show,
        // and 20 ms later they are hidden.
        idle(t + 3990 - SystemClock.uptimeMillis());
        buttons(a, View.VISIBLE);
        idle(20);
        buttons(a, View.INVISIBLE);
        assertFalse(a.toggleState);
        tap(a.root);
        // The tap shows them again and restarts the 4-second countdown, as the second 3990 plus 20
        // ms check shows.
        buttons(a, View.VISIBLE);
        idle(3990);
        buttons(a, View.VISIBLE);
        idle(20);
        buttons(a, View.INVISIBLE);
        a.fourthButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void mobileScreenFlashShowsItsLayout() {
        Activity a = Robolectric.setupActivity(MobileScreenFlashActivity.class);
        View v = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) v.getBackground()).getColor());
    }
}
