// Stand-in for Google Mobile Ads' client singleton: the global request configuration (a default one,
// never null) and the setting manager (null until MobileAds initialises the SDK), both under lock.
package adsclient;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

public final class ClientState {
    private static ClientState instance;

    public final Object lock = new Object();
    public RequestConfiguration requestConfig = new RequestConfiguration(-1, null, new ArrayList<>());
    public SettingManager settingManager;

    public static synchronized ClientState getInstance() {
        if (instance == null) {
            instance = new ClientState();
        }
        return instance;
    }
}
