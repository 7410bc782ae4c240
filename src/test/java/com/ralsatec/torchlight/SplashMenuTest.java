/*
 * Covers the launch path from SplashActivity to MenuActivity, then the menu's entries, toolbar
 * dialogs and permission callback. No started activity is actually launched: next pops the intent
 * a screen asked to start, and menu builds the real MenuActivity from the splash's intent after
 * pressing start. Delayed starts and dialog results depend on the main looper, which idle advances
 * by looper time.
 */
package com.ralsatec.torchlight;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashMenuTest {
    final Context app = RuntimeEnvironment.getApplication();

    SplashActivity splash(long timeout) {
        // Uses the package's launcher intent, as a launch from the home screen would deliver.
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Zero adds no extra, leaving the splash on its default delay, which the first test places
        // between 550 and 650 ms.
        if (timeout > 0) i.putExtra("EXTRA_SET_TIME_OUT", timeout);
        return Robolectric.buildActivity(SplashActivity.class, i).setup().get();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so each call sees only starts not
        // yet read; null means none.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    ActivityController<MenuActivity> menu() {
        SplashActivity s = splash(0);
        s.findViewById(R.id.splashStart).performClick();
        ActivityController<MenuActivity> c =
                Robolectric.buildActivity(MenuActivity.class, shadowOf(s).getNextStartedActivity()).setup();
        // Runs the main-looper work that is already due once setup has finished.
        idle(0);
        return c;
    }

    static <T> T first(ViewGroup g, Class<T> c) {
        // Only direct children are searched; the first match in child order wins, and null means
        // none.
        for (int i = 0; i < g.getChildCount(); i++) if (c.isInstance(g.getChildAt(i))) return c.cast(g.getChildAt(i));
        return null;
    }

    static AlertDialog clickForDialog(Activity a, int id) {
        a.findViewById(id).performClick();
        // Returns the latest alert dialog the shadow recorded, which is the one just opened only
        // if the click opened one.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    // Dialog buttons deliver their clicks through the main looper.
    static void clickPositive(AlertDialog d) {
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void splashShowsVersionAndOpensMenuAfter600ms() {
        SplashActivity s = splash(0);
        assertEquals("1.0", ((TextView) s.findViewById(R.id.splashVersion)).getText().toString());
        idle(550);
        assertNull(next(s));
        idle(100);
        assertEquals(MenuActivity.class.getName(), next(s));
    }

    @Test
    public void splashTimeoutComesFromLaunchIntent() {
        SplashActivity s = splash(2000);
        idle(1900);
        assertNull(next(s));
        idle(200);
        assertEquals(MenuActivity.class.getName(), next(s));
    }

    @Test
    public void startButtonOpensMenuAtOnceAndCancelsTimer() {
        SplashActivity s = splash(0);
        s.findViewById(R.id.splashStart).performClick();
        assertEquals(MenuActivity.class.getName(), next(s));
        idle(1000);
        // Clicking start cancels the countdown, so no second menu start follows.
        assertNull(next(s));
    }

    @Test
    public void backDuringCountdownOpensNoMenu() {
        SplashActivity s = splash(0);
        s.onBackPressed();
        assertTrue(s.isFinishing());
        idle(1000);
        // Finishing during the countdown also drops the delayed menu start.
        assertNull(next(s));
    }

    @Test
    public void menuShowsTitleAndFourEntriesThatOpenTheirScreens() {
        MenuActivity m = menu().get();
        TextView title = first(m.findViewById(R.id.toolbar), TextView.class);
        assertEquals(m.getString(R.string.menu_title), title.getText().toString());
        ViewGroup list = m.findViewById(R.id.menuList);
        assertEquals(4, list.getChildCount());
        String[] titles = {"Flashlight", "Toggle Traffics sign", "Mobile screen", "Bulb light"};
        int[] icons = {R.drawable.menu_flashlight, R.drawable.menu_onoff, R.drawable.menu_screen, R.drawable.menu_bulb};
        Class<?>[] screens = {FlashlightActivity.class, LightOnOffActivity.class, MobileScreenActivity.class, LightBulbActivity.class};
        for (int i = 0; i < 4; i++) {
            View item = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) item.findViewById(R.id.itemTitle)).getText().toString());
            ImageView icon = item.findViewById(R.id.itemIcon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Each click's intent is consumed by next, so every entry is checked against its own
            // start.
            item.performClick();
            assertEquals(screens[i].getName(), next(m));
        }
    }

    @Test
    public void entryColoursFollowNightModeReadOnResume() {
        ActivityController<MenuActivity> c = menu();
        MenuActivity m = c.get();
        ViewGroup list = m.findViewById(R.id.menuList);
        assertEquals(Color.BLACK, ((TextView) list.getChildAt(0).findViewById(R.id.itemTitle)).getCurrentTextColor());
        // commit writes synchronously, so the value is stored before the resume that reads it.
        m.getSharedPreferences("com.ckh.preference_file_keyTorch - Small Flashlight", 0).edit()
                .putBoolean("IS_NIGHT_MODE_ENABLE", true).commit();
        c.pause().resume();
        // Re-reading on resume must not add entries: the count stays four while the title colour
        // turns white.
        assertEquals(4, list.getChildCount());
        assertEquals(Color.WHITE, ((TextView) list.getChildAt(0).findViewById(R.id.itemTitle)).getCurrentTextColor());
    }

    @Test
    public void storeIconOpensStorePageOrToastsWithoutStoreApp() {
        MenuActivity m = menu().get();
        AlertDialog d = clickForDialog(m, R.id.toolbarIcon1);
        assertEquals(m.getString(R.string.store_title), shadowOf(d).getTitle().toString());
        clickPositive(d);
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().endsWith("appId=" + m.getPackageName()));
        // Opening the store page also dismisses the dialog.
        assertFalse(d.isShowing());

        // With this on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, as on a device without a store app, and the menu falls back
        // to a toast.
        shadowOf(m.getApplication()).checkActivities(true);
        clickPositive(clickForDialog(m, R.id.toolbarIcon1));
        assertEquals(m.getString(R.string.no_store_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentIconResetsAndNavigationClosesMenu() {
        MenuActivity m = menu().get();
        AlertDialog d = clickForDialog(m, R.id.toolbarIcon2);
        assertEquals(m.getString(R.string.consent_reset_title), shadowOf(d).getTitle().toString());
        clickPositive(d);
        assertEquals(m.getString(R.string.consent_reset_done), ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        // The toolbar's first ImageButton child is its navigation button, which finishes the menu.
        first(m.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void permissionResultToastsOnlyForRequest1122() {
        MenuActivity m = menu().get();
        // Grant result 0 means granted and -1 denied, and an empty array also reads as denied; the
        // names array is sized to match. Alternating the outcomes makes each expected text differ
        // from the previous toast, so a missing toast would fail.
        int[][] results = {{0}, {}, {0}, {-1}};
        String[] shown = {"Granted", "Denied", "Granted", "Denied"};
        for (int i = 0; i < 4; i++) {
            m.onRequestPermissionsResult(1122, new String[results[i].length], results[i]);
            assertEquals("Permission " + shown[i] + "!", ShadowToast.getTextOfLatestToast());
        }
        int n = ShadowToast.shownToastCount();
        // Any other request code shows no toast, so the count is unchanged.
        m.onRequestPermissionsResult(7, new String[1], new int[] {0});
        assertEquals(n, ShadowToast.shownToastCount());
    }
}
