// Stand-in for Google Mobile Ads' parcel that carries a RequestConfiguration to the ad service.
package adsclient;

import adsapi.RequestConfig;

public final class RequestConfigParcel {
    public final RequestConfig config;

    public RequestConfigParcel(RequestConfig config) {
        this.config = config;
    }
}
