// Stand-in for the consent SDK's ConsentInformation. The status (0 unknown, 1 not required,
// 2 required, 3 obtained) is kept in the app's SharedPreferences, so it survives a restart.
package consentsdk;

import android.content.SharedPreferences;

public final class ConsentInfo {
    private static final String KEY_STATUS = "consent_status";

    public final Object lock = new Object();
    public boolean updateRequested;
    public final SdkComponent component;
    private final SharedPreferences prefs;

    public ConsentInfo(SdkComponent component) {
        this.component = component;
        this.prefs = component.application.getSharedPreferences("consent_sdk", 0);
    }

    public int getConsentStatus() {
        return prefs.getInt(KEY_STATUS, 0);
    }

    public void setConsentStatus(int status) {
        prefs.edit().putInt(KEY_STATUS, status).apply();
    }

    // Back to unknown: the next update asks again.
    public void reset() {
        synchronized (lock) {
            updateRequested = false;
        }
        prefs.edit().remove(KEY_STATUS).apply();
    }
}
