/*
 * Static look-ups the screens call: the package's version name, the first locale of the current
 * configuration, and a fixed table from numeric keys to the menu toolbar's view ids, title string,
 * title colour and navigation icon.
 */
package helpers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ralsatec.torchlight.R;

import java.util.Locale;

/**
 * The app's static look-ups: the version name, the current locale and the menu toolbar's resources.
 */
public abstract class AppInfo {

    // The app's version name, or an empty string when the package is not found.
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }

    public static Locale getLocale(Context context) {
        // getLocales needs API 24; index 0 is the top locale in the user's preference list.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    // The menu toolbar's resources by key; 0 for an unknown key.
    public static Integer getResourceId(int key) {
        // The keys are plain numbers fixed here; any other value gets 0, which names no resource.
        switch (key) {
            case 11101:
                return R.id.toolbar;
            case 11102:
                return R.id.toolbarIcon1;
            case 11103:
                return R.id.toolbarIcon2;
            case 11104:
                return R.id.toolbarIcon3;
            case 90001:
                return R.string.menu_title;
            case 10012:
                return R.color.toolbar_title;
            case 13101:
                return R.drawable.ic_nav;
            default:
                return 0;
        }
    }
}
