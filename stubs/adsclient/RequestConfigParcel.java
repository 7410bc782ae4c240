// Stand-in for Google Mobile Ads' parcel that carries a RequestConfiguration to the ad service.
package adsclient;

import com.google.android.gms.ads.RequestConfiguration;

public final class RequestConfigParcel {
    public final RequestConfiguration config;

    public RequestConfigParcel(RequestConfiguration config) {
        this.config = config;
    }
}
