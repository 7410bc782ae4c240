// Stand-in for the consent SDK's ConsentRequestParameters: carries the debug settings.
package params;

import com.google.android.ump.ConsentDebugSettings;

public final class RequestParams {
    public ConsentDebugSettings debugSettings;
}
