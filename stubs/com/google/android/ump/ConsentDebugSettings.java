// Stand-in for the consent SDK's ConsentDebugSettings and its Builder. No debug geography or test
// devices are used, so it carries nothing.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentDebugSettings {

    public static final class Builder {
        /**
         * The activity is ignored and no setters exist.
         */
        public Builder(Activity activity) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
