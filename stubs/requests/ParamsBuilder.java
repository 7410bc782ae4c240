// Stand-in for the consent SDK's ConsentRequestParameters.Builder: holds the debug settings.
package requests;

import com.google.android.ump.ConsentDebugSettings;

public final class ParamsBuilder {
    public ConsentDebugSettings debugSettings;
}
