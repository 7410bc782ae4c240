// Stand-in for Google Mobile Ads' remote setting manager, made when the SDK is initialised. It keeps
// the request configuration it is given, as the ad service would.
package adsclient;

import com.google.android.gms.ads.RequestConfiguration;

import android.os.RemoteException;

public final class SettingManager {
    private RequestConfiguration requestConfig;

    public void setRequestConfig(RequestConfigParcel parcel) throws RemoteException {
        requestConfig = parcel.config;
    }
}
