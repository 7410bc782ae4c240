/*
 * Logs a trace point, then obtains the consent SDK component for the given context.
 */
package consent;

import android.content.Context;

import consentsdk.SdkComponent;

import logging.Logger;

/**
 * Sets up the consent SDK component for the app. Repeated calls reuse the component.
 */
public final class ConsentInitializer {

    public static void init(Context context) {
        Logger.log();
        SdkComponent.from(context);
    }
}
