// Stand-in for the consent SDK's ConsentDebugSettings.Builder: build() gives the (empty) debug settings.
package debug;

import android.app.Activity;

import com.google.android.gms.internal.ads.y0_2;

public final class DebugSettingsBuilder {
    public DebugSettingsBuilder(Activity activity) {
    }

    public y0_2 build() {
        return new y0_2();
    }
}
