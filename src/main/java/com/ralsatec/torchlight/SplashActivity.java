/*
 * Shows the launch splash screen before moving on to MenuActivity. onCreate reads app and device
 * details such as the version, build fields, locale and network country, and logs between steps.
 * It starts ConsentInitializer with the application context inside a catch-all block, then again
 * with the activity outside it. It then shows the version name, takes an optional timeout from the
 * launching intent and hides the system bars. onResume starts a single LaunchTimer with that
 * timeout. The start button and launchMainActivity cancel the timer before opening MenuActivity,
 * and back cancels it and closes the splash.
 */
package com.ralsatec.torchlight;

import control.LaunchTimer;

import consent.ConsentInitializer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.AppInfo;

import java.util.Locale;

import logging.Logger;

import report.ErrorReporter;

public class SplashActivity extends AppCompatActivity {

    public SplashActivity selfActivity = null;

    // Views
    public View decorView;
    public ProgressBar progressBar = null;

    // Properties
    public long timeoutMillis = 600L;
    /**
     * Reset to false in onCreate and set to true when the start button is tapped.
     */
    public boolean startClicked = false;

    public CountDownTimer timer = null;

    /**
     * Fixed to MenuActivity in the constructor; launchMainActivity always opens this class.
     */
    public final Class targetActivity;

    public SplashActivity() {
        super();

        targetActivity = MenuActivity.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        selfActivity = this;

        System.out.println("SplashActivity.onCreate()");

        Context ctx = selfActivity.getApplicationContext();
        // Any Exception from the lookups below is reported and printed, and the splash setup
        // continues. Most of the lookup results are discarded.
        try {
            Logger.log();
            try {
                // Looks up this app's own package; a NameNotFoundException is reported and
                // swallowed.
                int versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException ne) {
                ne.toString();
                ErrorReporter.report();
                ne.printStackTrace();
            }
            Logger.log();
            AppInfo.getVersionName(ctx);
            Logger.log();

            Logger.log();
            int api = Build.VERSION.SDK_INT;
            Logger.log();
            String codename = Build.VERSION.CODENAME;
            Logger.log();
            String release = Build.VERSION.RELEASE;
            Logger.log();
            String incremental = Build.VERSION.INCREMENTAL;
            Logger.log();

            Logger.log();
            Locale systemLocale = AppInfo.getLocale(ctx);
            systemLocale.getLanguage();
            Logger.log();
            systemLocale.getCountry();
            Logger.log();

            // RELEASE_OR_CODENAME exists only from API 30 (R) onward, hence the version guard.
            if (api >= Build.VERSION_CODES.R) {
                String releaseOrCodename = Build.VERSION.RELEASE_OR_CODENAME;
                Logger.log();
            }

            AppInfo.getLocale(ctx).getCountry();
            Logger.log();

            ((TelephonyManager) ctx.getSystemService("phone")).getNetworkCountryIso();
            Logger.log();

            Logger.log();
            ConsentInitializer.init(ctx);
            Logger.log();

            Logger.log();
            android.os.Process.myPid();
            Logger.log();
        } catch (Exception fe) {
            fe.toString();
            ErrorReporter.report();
            fe.printStackTrace();
        }

        // This second init uses the activity itself and sits outside the try, so an exception here
        // is not caught.
        ConsentInitializer.init(selfActivity);

        // Configure others
        decorView = getWindow().getDecorView();
        progressBar = findViewById(R.id.splashProgress);

        // Show the version name
        TextView verText = findViewById(R.id.splashVersion);
        verText.setText(AppInfo.getVersionName(selfActivity.getApplicationContext()));

        // Read an optional timeout from the launching intent
        Intent intent = getIntent();
        if (intent != null) {
            // getLongExtra returns the current value when the extra is absent, so 600 ms stays. An
            // extra of 2000 gives a two-second countdown.
            timeoutMillis = intent.getLongExtra("EXTRA_SET_TIME_OUT", timeoutMillis);
            Logger.log();
        } else {
            Logger.log();
        }

        // Hides the status and navigation bars, and lays content out behind them with stable
        // insets.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        startClicked = false;
    }

    @Override
    public final void onResume() {

        super.onResume();
        Logger.log();

        // The timer is created once per instance, so resuming again does not restart the
        // countdown.
        if (timer == null) {
            timer = new LaunchTimer(this, timeoutMillis);
            timer.start();
        } else {
            Logger.log();
        }
    }

    @Override
    public final void onBackPressed() {
        Logger.log();

        // The countdown stops with the splash, so it cannot open the menu afterwards.
        if (timer != null) {
            timer.cancel();
        }
        super.onBackPressed();
        finish();
    }

    /**
     * The tap skips the wait and launches the menu at once.
     */
    public void onClickStart(View view) {
        Logger.log();
        Logger.log();

        startClicked = true;

        launchMainActivity();
    }

    /**
     * The splash is not finished here, so it stays beneath MenuActivity in the back stack.
     */
    public final void launchMainActivity() {

        Logger.log();

        // The countdown is stopped before MenuActivity starts, whether the launch came from a tap
        // or elsewhere.
        if (timer != null) {
            timer.cancel();
            Logger.log();
        }

        Logger.log();
        startActivity(new Intent(this, targetActivity));
    }

}
