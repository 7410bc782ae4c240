// Stand-in for the consent SDK's ConsentRequestParameters.Builder: holds the debug settings.
package requests;

import com.google.android.gms.internal.ads.y0_2;

public final class ParamsBuilder {
    public y0_2 debugSettings;
}
