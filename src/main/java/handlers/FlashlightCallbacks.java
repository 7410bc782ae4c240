/*
 * Switches the torch off when its screen is destroyed. The constructor registers the object on the
 * activity it is given, so creating one is enough to hook it up. Only onActivityDestroyed does
 * work, and it clears torchOn before calling setTorchEnabled so the flag matches the torch's
 * state.
 */
package handlers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ralsatec.torchlight.FlashlightActivity;

/**
 * Lifecycle callbacks of one torch screen, registered on that screen itself, so they hear only
 * its own events.
 */
public final class FlashlightCallbacks implements Application.ActivityLifecycleCallbacks {
    public final FlashlightActivity activity;

    public FlashlightCallbacks(FlashlightActivity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        // A torch left on would stay lit after the screen is gone.
        if (this.activity.torchOn) {
            this.activity.torchOn = false;
            FlashlightActivity.setTorchEnabled(this.activity, false);
        }
    }

    /**
     * The other lifecycle events need no action.
     */
    @Override
    public final void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity started) {
    }

    @Override
    public final void onActivityResumed(Activity resumed) {
    }

    @Override
    public final void onActivityPaused(Activity paused) {
    }

    @Override
    public final void onActivityStopped(Activity stopped) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
