/*
 * Runs the consent flow for one screen and then shows its banner ad. The constructor picks a
 * screen key from the activity's class, finds the ad container and calls initConsent, which
 * submits a consent refresh task to the SDK's executor with ConsentFormLoadListener and
 * ConsentUpdateListener as callbacks. Those listeners read and write this controller's public
 * fields, and after a shown form is dismissed without error, loadBannerAd builds and loads a
 * single AdView into the container. The activity's layout must already be set, because the
 * container is looked up by id.
 */
package app.consent.ui;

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
import com.ralsatec.torchlight.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentDebugSettings;

import config.Diagnostics;

import consentsdk.ConsentInfo;
import consentsdk.FormHandle;
import consentsdk.Provider;
import consentsdk.SdkComponent;

import holder.ThreadLocalHolder;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import logging.LogTree;

import params.RequestParams;

import requests.ParamsBuilder;

import tasks.ConsentUpdateTask;

public final class ConsentController {
    /**
     * Log tag passed to ThreadLocalHolder.setNameOnAll: the simple class name with a fixed prefix.
     */
    public static final String TAG = "CKH_".concat(ConsentController.class.getSimpleName());

    public final Activity activity;
    public AdView adView;
    public LinearLayout adContainer;
    public ConsentInfo consentInformation;
    public FormHandle consentForm;
    public boolean isLoading;
    /**
     * Compared against 5 in ConsentUpdateListener to decide whether the retry dialog is shown; it
     * starts at 0 here.
     */
    public int status;
    /**
     * Screen key; loadBannerAd prefixes it with SS_ to name the ad unit string resource.
     */
    public String menuType;
    public int formStatus;
    /**
     * Host notified when the consent info update fails; ConsentUpdateListener clears its pending
     * flag.
     */
    public host.ConsentHost callback;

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


        ThreadLocalHolder.reset();

        // This is an exact class comparison, so a subclass of either activity falls into the error
        // branch and keeps the menu key.
        if(clz == MenuActivity.class) {
            type = "TOR_menu";
        } else  if( clz == FlashlightActivity.class) {
            type = "TOR_flash_light";
        } else  {
            ThreadLocalHolder.instance.getClass();
            LogTree.logError();
        }



        menuType = type;

        adContainer = activity.findViewById(R.id.adContainer);

        Diagnostics.checkpoint();


        // Called last so that menuType and adContainer are already set before any listener
        // callback can reach loadBannerAd.
        initConsent();
    }

    public static void logConsentStatus(ConsentController consentController, String str, int consentStatus) {
        String TAG = ConsentController.TAG;
        LogTree logTree = ThreadLocalHolder.setNameOnAll(TAG);


        if (consentStatus != 3 && consentStatus != 0 && consentStatus != 1 && consentStatus != 2) {
            new StringBuilder("ERROR for input consentStatus=").append(consentStatus);
        }


        logTree.getClass();
        LogTree.log();

    }

    /**
     * Builds and loads the banner at most once per controller: a non-null adView means it has
     * already run, so a second call returns early.
     */
    public static void loadBannerAd(ConsentController consentController) {

        ThreadLocalHolder.reset();
        
        if (consentController.adView != null) {
            return;
        }
        ContextWrapper wrapper = consentController.activity;
        LinearLayout container = consentController.adContainer;
        String s = consentController.menuType;
        
        ThreadLocalHolder.reset();

        container.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        AdView banner = new AdView(wrapper);
        banner.setAdSize(AdSize.BANNER);

        Context baseContext = wrapper.getBaseContext();

        // For example, MenuActivity gives menuType TOR_menu and so the resource name SS_TOR_menu.
        String key = "SS_" + s;

        Diagnostics.checkpoint();
        

        // The ad unit id is a string resource named after the screen key
        Resources res = baseContext.getResources();
        // getIdentifier returns 0 when no such string exists, and getString(0) then throws
        // Resources.NotFoundException, so every screen key needs a matching resource.
        int resid = res.getIdentifier(key, "string", baseContext.getPackageName());

        String adsId = res.getString(resid);

        ThreadLocalHolder.reset();

        banner.setAdUnitId(adsId);
        banner.setLayoutParams(lp);

        container.addView(banner);

        ThreadLocalHolder.reset();


        ThreadLocalHolder.reset();

        AdRequest req = new AdRequest(new AdRequest.Builder(2));

        ThreadLocalHolder.reset();

        ArrayList vec = new ArrayList<>();
        
        RequestConfiguration rc = new RequestConfiguration(-1, null, vec);
            
        ClientState inst = ClientState.getInstance();
        inst.getClass();
        
        // The shared client configuration is swapped under its lock. The new value is forwarded to
        // the setting manager only when one is attached and the previous configuration's
        // child-directed tag is not -1. A RemoteException there is logged rather than thrown, so
        // the local swap stands.
        synchronized (inst.lock) {
            RequestConfiguration previous = inst.requestConfig;
            inst.requestConfig = rc;
            if (inst.settingManager != null) {
                if (previous.tagForChildDirectedTreatment != -1) {
                    try {
                        inst.settingManager.setRequestConfig(new RequestConfigParcel(rc));
                    } catch(RemoteException e) {
                        AdsLog.error("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }

        ThreadLocalHolder.reset();
        

        MobileAds.initialize(wrapper.getBaseContext(), new helpers.AdsInitListener());

        ThreadLocalHolder.reset();
        
        banner.loadAd(req);

        ThreadLocalHolder.reset();
        
        // Stored only after loadAd, and this is what makes later calls return early.
        consentController.adView = banner;
    }

    /**
     * Starts a consent information refresh and is also rerun from the retry dialog through
     * DialogAction. It marks the info as update-requested under its lock, then hands a
     * ConsentUpdateTask carrying the debug settings and both listeners to the SDK component's
     * executor. The results therefore arrive through the listeners, not through a return value.
     */
    public final void initConsent() {
        String TAG = ConsentController.TAG;

        LogTree logTree = ThreadLocalHolder.setNameOnAll(TAG);
        logTree.getClass();
        LogTree.log();
        logTree = ThreadLocalHolder.setNameOnAll(TAG);
        logTree.getClass();
        LogTree.log();
        
        ConsentDebugSettings settings = new ConsentDebugSettings.Builder(activity).build();
        
        ParamsBuilder builder = new ParamsBuilder();
        ConsentDebugSettings debugSettings = settings;
        builder.debugSettings = debugSettings;
        RequestParams requestParams = new RequestParams();
        debugSettings = builder.debugSettings;
        requestParams.debugSettings = debugSettings;

        ConsentFormLoadListener formLoadListener = new ConsentFormLoadListener(this);
        ConsentUpdateListener updateListener = new ConsentUpdateListener(this);
        // Kept in consentInformation so the listeners can read its status.
        ConsentInfo info = (ConsentInfo) ((Provider) SdkComponent.from(this.activity).consentInfoProvider).get();
        this.consentInformation = info;

        logTree = ThreadLocalHolder.setNameOnAll(TAG);
        logTree.getClass();
        LogTree.log();
        info = this.consentInformation;

        Activity act = this.activity;

        synchronized (info.lock) {
            info.updateRequested = true;
        }

        SdkComponent component = info.component;
        component.getClass();
        ConsentUpdateTask task = new ConsentUpdateTask(component, act, requestParams, formLoadListener, updateListener, 1, false);


        ((Executor) component.executor).execute(task);

    }

}
