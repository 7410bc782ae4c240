package app.consent.ui;

import adsapi.RequestConfig;

import adsclient.ClientState;
import adsclient.RequestConfigParcel;

import adslog.AdsLog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.RemoteException;
import android.widget.LinearLayout;

import com.ralsatec.torchlight.FlashlightActivity;
import com.ralsatec.torchlight.MenuActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.y0_2;

import config.AppConfig;
import config.Diagnostics;

import consentsdk.ConsentInfo;
import consentsdk.FormHandle;
import consentsdk.Provider;
import consentsdk.SdkComponent;

import debug.DebugSettingsBuilder;

import holder.ThreadLocalHolder;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import logging.LogTree;

import params.RequestParams;

import requests.ParamsBuilder;

import tasks.ConsentUpdateTask;

/**
 * Drives consent for a hosting activity. It requests consent info, shows the form when needed,
 * then loads a single banner into adContainer.
 */
public final class ConsentController {
    public static final String TAG = "CKH_".concat(ConsentController.class.getSimpleName());

    public final Activity activity;
    public adsapi.BannerView adView;
    public LinearLayout adContainer;
    public ConsentInfo consentInformation;
    public FormHandle consentForm;
    public boolean isLoading;
    public int status;
    public String menuType;
    public int formStatus;
    public host.ConsentHost callback;

    /**
     * Fields are reset first, then activity and callback are set. initConsent runs last, so
     * anything it reads must be assigned above it.
     */
    public ConsentController(Activity activity, host.ConsentHost callback) {
        this.status = 0;
        this.formStatus = -1;
        this.isLoading = false;
        this.adView = null;
        this.adContainer = null;
        this.menuType = null;
        this.callback = null;


        ThreadLocalHolder.setNameOnAll(TAG).getClass();
        LogTree.log();

        this.activity = activity;

        this.callback = callback;

        // Ad unit key suffix for the hosting screen; unknown screens fall back to the menu one
        String type = "TOR_menu";


        Class clz = activity.getClass();

    	int base_menu = AppConfig.mode;

        ThreadLocalHolder.reset();

        // Matches the exact class only. Subclasses of either activity keep the menu key and log an
        // error.
        if(clz == MenuActivity.class) {
            type = "TOR_menu";
        } else  if( clz == FlashlightActivity.class) {
            type = "TOR_flash_light";
        } else  {
            ThreadLocalHolder.instance.getClass();
            LogTree.logError();
        }



        menuType = type;

        // The activity's layout must contain this view, because loadBannerAd uses it directly.
        adContainer = activity.findViewById(0x7f090126);

        Diagnostics.checkpoint();


        initConsent();
    }

    /**
     * Logs a consent status under TAG. Only 0 to 3 are expected values.
     */
    public static void logConsentStatus(ConsentController consentController, String str, int consentStatus) {
        String TAG = ConsentController.TAG;
        LogTree logTree = ThreadLocalHolder.setNameOnAll(TAG);


        if (consentStatus != 3 && consentStatus != 0 && consentStatus != 1 && consentStatus != 2) {
            new StringBuilder("ERROR for input consentStatus=").append(consentStatus);
        }


        logTree.getClass();
        LogTree.log();

    }

    public static void loadBannerAd(ConsentController consentController) {

        ThreadLocalHolder.reset();
        
        // Builds the banner once per controller. adView is set only at the end, so a failure
        // partway through allows a later retry.
        if (consentController.adView != null) {
            return;
        }
        ContextWrapper wrapper = consentController.activity;
        LinearLayout container = consentController.adContainer;
        String s = consentController.menuType;
        
        ThreadLocalHolder.reset();

        container.setOrientation(1);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        adsapi.BannerView banner = new adsapi.BannerView(((Context) wrapper));
        banner.setAdSize(adsapi.BannerSize.STANDARD);

        Context baseContext = wrapper.getBaseContext();

        // Example: on FlashlightActivity the key is "SS_TOR_flash_light".
        String key = "SS_" + s;

        Diagnostics.checkpoint();
        
        int none = FormatConstants.NONE;

        // The ad unit id is a string resource named after the screen key
        Resources res = baseContext.getResources();
        int resid = res.getIdentifier(key, "string", baseContext.getPackageName());

        // If no string resource has that name, getIdentifier returns 0 and getString throws
        // Resources.NotFoundException.
        String adsId = res.getString(resid);

        ThreadLocalHolder.reset();

        banner.setAdUnitId(adsId);
        banner.setLayoutParams(lp);

        container.addView(banner);

        ThreadLocalHolder.reset();

        int mode = AppConfig.mode;

        ThreadLocalHolder.reset();

        adsapi.AdRequestData req = new adsapi.AdRequestData(new adsapi.RequestBuilder(2));

        ThreadLocalHolder.reset();

        ArrayList vec = new ArrayList<>();
        
        // A config with setting -1 and an empty list replaces the global one under the client
        // lock.
        RequestConfig rc = new RequestConfig(-1, null, vec);
            
        ClientState inst = ClientState.getInstance();
        inst.getClass();
        
        synchronized (inst.lock) {
            RequestConfig previous = inst.requestConfig;
            inst.requestConfig = rc;
            if (inst.settingManager != null) {
                // The config is pushed to the setting manager only when one exists and the
                // previous setting was not -1. A RemoteException is logged, not rethrown.
                if (previous.setting != -1) {
                    try {
                        inst.settingManager.setRequestConfig(new RequestConfigParcel(rc));
                    } catch(RemoteException e) {
                        AdsLog.error("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }

        ThreadLocalHolder.reset();
        

        // The SDK is initialized after the request config is set and before loadAd.
        MobileAds.a(wrapper.getBaseContext(), new helpers.AdsInitListener());

        ThreadLocalHolder.reset();
        
        banner.loadAd(req);

        ThreadLocalHolder.reset();
        
        // Assigned only after loadAd, so the guard at the top sees a banner that is fully set up.
        consentController.adView = banner;
    }

    /**
     * Marks an update as requested, then queues the update task on the component executor. Results
     * arrive at the two listeners. The positive alert button also calls this.
     */
    public final void initConsent() {
        String TAG = ConsentController.TAG;

        LogTree logTree = ThreadLocalHolder.setNameOnAll(TAG);
        logTree.getClass();
        LogTree.log();
        logTree = ThreadLocalHolder.setNameOnAll(TAG);
        logTree.getClass();
        LogTree.log();
        
        // Debug settings built from the activity pass through the builder into the request params.
        y0_2 settings = (new DebugSettingsBuilder(activity)).build();
        
        ParamsBuilder builder = new ParamsBuilder();
        y0_2 debugSettings = settings;
        builder.debugSettings = debugSettings;
        RequestParams requestParams = new RequestParams();
        debugSettings = (y0_2) builder.debugSettings;
        requestParams.debugSettings = debugSettings;

        ConsentFormLoadListener formLoadListener = new ConsentFormLoadListener(this);
        ConsentUpdateListener updateListener = new ConsentUpdateListener(this);
        ConsentInfo info = (ConsentInfo) ((Provider) SdkComponent.from(this.activity).consentInfoProvider).get();
        this.consentInformation = info;

        logTree = ThreadLocalHolder.setNameOnAll(TAG);
        logTree.getClass();
        LogTree.log();
        info = this.consentInformation;

        Activity act = this.activity;

        synchronized (info.lock) {
            // The flag is set under the info's lock before the task is queued.
            info.updateRequested = true;
        }

        SdkComponent component = info.component;
        component.getClass();
        ConsentUpdateTask task = new ConsentUpdateTask(component, act, requestParams, formLoadListener, updateListener, 1, false);


        ((Executor) component.executor).execute(task);

    }

}
