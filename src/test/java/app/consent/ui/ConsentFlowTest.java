/*
 * Drives the consent flow through real screens under Robolectric. Opening the menu or torch screen
 * shows consent UI, and the tests follow the alert's retry and close buttons, the no-network path,
 * form acceptance leading to one banner ad whose text names the screen's ad unit string, the
 * status reset through DialogClickListener, and the modes of DialogAction and DismissListener.
 * Most checks rely on idle() running the posted main-thread work first.
 */
package app.consent.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsinternal.ConfirmTarget;
import adsinternal.DebugDialog;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralsatec.torchlight.FlashlightActivity;
import com.ralsatec.torchlight.MenuActivity;
import com.ralsatec.torchlight.R;
import consentsdk.FormHandle;
import consentsdk.FormView;
import consentsdk.SdkComponent;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {

    /**
     * Runs every task queued on the paused main looper, so posted dialogs and ad loads happen
     * before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    // The form view shown in the latest dialog.
    private static FormView form() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails with ClassCastException when the latest dialog's first content child is not a
        // FormView.
        return (FormView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String banner(Activity a) {
        ViewGroup ads = a.findViewById(R.id.adContainer);
        // Requiring exactly one child lets callers catch a duplicate banner as well as a missing
        // one.
        assertEquals(1, ads.getChildCount());
        return ((TextView) ((ViewGroup) ads.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void updateShowsAlertWhoseButtonsRetryAndClose() {
        MenuActivity a = open(MenuActivity.class);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(a.getString(R.string.consent_title), shadowOf(alert).getTitle().toString());
        assertEquals(a.getString(R.string.consent_message), shadowOf(alert).getMessage().toString());
        assertEquals(com.ralsatec.torchlight.R.drawable.consent_icon, shadowOf(alert).getIconId());

        // The positive button retries: the first alert closes and a different one is shown.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(alert.isShowing());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(alert, again);
        assertTrue(again.isShowing());

        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(again.isShowing());
    }

    @Test
    public void noNetworkShowsNothingAndClearsPending() {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection before the screen opens.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MenuActivity a = open(MenuActivity.class);
        // pending starts true in ConsentHost, so false here shows the failed update cleared it.
        assertFalse(a.toolbarController.pending);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void acceptingFormLoadsOneMenuBanner() {
        MenuActivity a = open(MenuActivity.class);
        FormView view = form();
        FormHandle form = view.form;
        Dialog dialog = form.dialog;
        assertTrue(dialog.isShowing());
        // The form's dismissListener is a reference whose get() yields the callback the form
        // reports its dismissal to.
        ConsentFormCallback callback = form.dismissListener.get();

        // Second show: error 3 to the callback, which loads nothing.
        callback.loadListener.onConsentFormLoaded(form);
        // The showing dialog is kept rather than replaced.
        assertSame(dialog, form.dialog);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.adContainer)).getChildCount());

        view.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        // Status 3 after accepting is the value under which the later test expects a newly loaded
        // form to stay hidden.
        assertEquals(3, callback.loadListener.controller.consentInformation.getConsentStatus());
        assertEquals("Ad: " + a.getString(R.string.SS_TOR_menu), banner(a));

        // A second dismissal must not add another banner; banner asserts the count is still one.
        callback.onFormDismissed(null);
        banner(a);
    }

    @Test
    public void acceptingFormLoadsFlashlightBanner() {
        FlashlightActivity a = open(FlashlightActivity.class);
        form().findViewById(android.R.id.button1).performClick();
        // The same acceptance on the torch screen uses that screen's own ad unit string.
        assertEquals("Ad: " + a.getString(R.string.SS_TOR_flash_light), banner(a));
    }

    @Test
    public void formShowsForUnknownStatusNotObtained() {
        MenuActivity a = open(MenuActivity.class);
        FormView view = form();
        ConsentFormLoadListener listener = view.form.dismissListener.get().loadListener;
        // Accepting first puts the status at 3, so the next loaded form must stay hidden.
        view.findViewById(android.R.id.button1).performClick();

        FormHandle obtained = new FormHandle(SdkComponent.from(a));
        listener.onConsentFormLoaded(obtained);
        assertFalse(obtained.showing.get());

        // Mode 1: reset to unknown and tell the user.
        new DialogClickListener(a).onClick(null, 0);
        assertEquals(0, listener.controller.consentInformation.getConsentStatus());
        assertEquals(a.getString(R.string.consent_reset_done), ShadowToast.getTextOfLatestToast());

        FormHandle unknown = new FormHandle(SdkComponent.from(a));
        listener.onConsentFormLoaded(unknown);
        // After the reset to 0 the same kind of load shows the form.
        assertTrue(unknown.dialog.isShowing());
    }

    @Test
    public void dialogActionsAndDismissModes() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger index = new AtomicInteger();
        // Mode 1 stores the clicked button index, here 4, into the AtomicInteger.
        new DialogAction(1, index).onClick(null, 4);
        assertEquals(4, index.get());

        AtomicBoolean confirmed = new AtomicBoolean();
        // Mode 2 calls the ConfirmTarget's single method.
        new DialogAction(2, (ConfirmTarget) () -> confirmed.set(true)).onClick(null, 0);
        assertTrue(confirmed.get());

        new DialogAction(new DebugDialog(), app).onClick(null, 0);
        // The debug-dialog action opens the help page as an ACTION_VIEW intent started from the
        // application.
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", help.getDataString());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // DismissListener modes 0 to 2 dismiss the dialog; only mode 3 leaves it showing.
        for (int mode = 0; mode < 4; mode++) {
            Dialog d = new Dialog(host);
            d.show();
            new DismissListener(mode).onClick(d, 0);
            assertEquals(mode == 3, d.isShowing());
        }
    }
}
