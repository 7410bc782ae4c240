// Stand-in for the consent SDK's consent-info update task, which here plays the consent service.
// With no active network it reports failure (code 2, a network error). Otherwise it marks consent
// required (2) unless already obtained (3), reports success, then hands a loaded form to the form
// callback. Each answer is posted through the component's executor, so it comes on the main thread.
package tasks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import consentapi.FormLoadCallback;
import consentapi.InfoUpdateCallback;

import consentsdk.ConsentInfo;
import consentsdk.ErrorBuilder;
import consentsdk.FormHandle;
import consentsdk.SdkComponent;

import errors.FormErrorInfo;

import params.RequestParams;

public final class ConsentUpdateTask implements Runnable {
    private final SdkComponent component;
    private final Activity activity;
    private final FormLoadCallback formCallback;
    private final InfoUpdateCallback updateCallback;

    // The request params and the last two arguments choose among service options that this
    // stand-in does not tell apart.
    public ConsentUpdateTask(SdkComponent component, Activity activity, RequestParams params,
            FormLoadCallback formCallback, InfoUpdateCallback updateCallback, int source, boolean flag) {
        this.component = component;
        this.activity = activity;
        this.formCallback = formCallback;
        this.updateCallback = updateCallback;
    }

    @Override
    public void run() {
        ConsentInfo info = component.consentInfoProvider.get();
        synchronized (info.lock) {
            info.updateRequested = false;
        }
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            FormErrorInfo error = new ErrorBuilder("No network connection.", 2).build();
            component.executor.execute(() -> updateCallback.onConsentInfoUpdateFailure(error));
            return;
        }
        // Obtained consent is kept without asking a service; any other status, even 1, becomes 2,
        // so not required is never reported, unlike the library.
        if (info.getConsentStatus() != 3) {
            info.setConsentStatus(2);
        }
        component.executor.execute(() -> updateCallback.onConsentInfoUpdateSuccess(null));
        component.executor.execute(() -> formCallback.onConsentFormLoaded(new FormHandle(component)));
    }
}
