// Stand-in for the consent SDK's ConsentRequestParameters: carries the debug settings.
package params;

import com.google.android.gms.internal.ads.y0_2;

public final class RequestParams {
    public y0_2 debugSettings;
}
