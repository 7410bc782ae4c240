/*
 * Builds the app's main menu screen. onCreate lays out the screen, finds the toolbar through a
 * ToolbarController, installs it as the support action bar by setting the AppCompat delegate's
 * fields directly, wires the toolbar icons and navigation to ToolbarClickListener instances, and
 * fills the four menu entries. onResume rebuilds the grid list and its adapter each time, reading
 * the night-mode flag from shared preferences, and registers this activity as the adapter's click
 * listener. onClick turns the tapped item's adapter position into one of four activities, so the
 * order of items in onCreate must match the branches there.
 */
package com.ralsatec.torchlight;

import layout.ConstraintsHelper;

import app.consent.ui.ConsentController;

import toolbar.ToolbarClickListener;
import toolbar.ToolbarController;

import adapter.MenuAdapter;

import listener.ItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.AppCompatWindowCallback;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import helpers.AppInfo;

import java.util.ArrayList;

import logging.Logger;

import model.MenuItem;

import report.ErrorReporter;

import settings.SettingsStore;

/**
 * Implements ItemClickListener so the MenuAdapter can send item taps back to onClick.
 */
public class MenuActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Set to this at the start of onCreate; the later setup code uses it wherever an Activity or
     * Context is needed.
     */
    public MenuActivity selfActivity = null;

    // Views
    public RecyclerView recyclerView;
    public MenuAdapter adapter;

    // Properties
    public ToolbarController toolbarController = null;
    /**
     * Raw list of MenuItem objects. It is filled in onCreate and handed to the adapter in
     * onResume, so it is null until onCreate has run.
     */
    public ArrayList items = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        selfActivity = this;
        Logger.log();

        setContentView(R.layout.menu);

        // Configure layout
        ConstraintLayout constraintLayout = findViewById(R.id.menuRoot);
        // Creates the shared ConstraintsHelper instance on first use, before the static
        // applyConstraints call.
        if (ConstraintsHelper.instance == null) {
            ConstraintsHelper.instance = new ConstraintsHelper();
        }
        ConstraintsHelper.applyConstraints(selfActivity, constraintLayout);

        // Configure Toolbar
        ToolbarController controller = new ToolbarController();
        // The controller starts with no toolbar and disabled; its toolbar is looked up and
        // assigned below.
        controller.toolbar = null;
        controller.enabled = false;
        controller.activity = selfActivity;
        Context baseContext = selfActivity.getBaseContext();
        // The string resource lookup gives the title; the fallback below runs only when this
        // returns null.
        String title = baseContext.getResources().getString(R.string.menu_title);
        toolbarController = controller;
        Logger.log();
        Logger.log();
        Logger.log();
        // Assigns and null-checks in one step. A missing view is only passed to ErrorReporter, and
        // the method carries on with the casts below.
        if ((controller.toolbar = selfActivity.findViewById(AppInfo.getResourceId(11101))) == null) {
            ErrorReporter.report();
        }
        Toolbar titleToolbar = (Toolbar) controller.toolbar;
        if (title == null) {
            Integer titleId = AppInfo.getResourceId(90001);
            title = selfActivity.getResources().getString(titleId.intValue());
        }
        titleToolbar.setTitle(title);
        Toolbar colorToolbar = (Toolbar) controller.toolbar;
        Integer colorId = AppInfo.getResourceId(10012);
        Resources resources = selfActivity.getResources();
        // The color id comes from AppInfo.getResourceId and is resolved with no theme.
        colorToolbar.setTitleTextColor(ResourcesCompat.getColor(resources, colorId, null));

        // Install the toolbar as the support action bar
        Toolbar supportToolbar = (Toolbar) controller.toolbar;
        // Installs the toolbar as the support action bar by working on the delegate's own fields.
        AppCompatDelegateImpl delegate = selfActivity.getDelegate();
        // Runs only when the delegate's host is an Activity; otherwise the toolbar is never
        // installed as the action bar.
        if (delegate.mHost instanceof Activity) {
            delegate.initWindowDecorActionBar();
            ActionBar currentActionBar = delegate.mActionBar;
            // A window-decor action bar cannot coexist with a toolbar bar, so the theme must turn
            // windowActionBar off or this throws.
            if (currentActionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater and the old bar are discarded before the new bar is
            // assigned.
            delegate.mMenuInflater = null;
            if (currentActionBar != null) {
                currentActionBar.onDestroy();
            }
            delegate.mActionBar = null;
            // With a toolbar present, the new bar takes the host Activity's title and the toolbar
            // gets back-invoked callbacks enabled. Without one, the window callback's action bar
            // callback is cleared.
            if (supportToolbar != null) {
                Object host = delegate.mHost;
                CharSequence hostTitle = host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle;
                AppCompatWindowCallback windowCallback = delegate.mAppCompatWindowCallback;
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(supportToolbar, hostTitle, windowCallback);
                delegate.mActionBar = toolbarActionBar;
                // Sends the window's menu callbacks to the new ToolbarActionBar's menu callback.
                delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                supportToolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.mAppCompatWindowCallback.mActionBarCallback = null;
            }
            // Rebuilds the options menu against whichever bar is now installed.
            delegate.invalidateOptionsMenu();
        }

        // Configure toolbar icons
        selfActivity.findViewById(AppInfo.getResourceId(11102)).setVisibility(View.GONE);
        selfActivity.findViewById(AppInfo.getResourceId(11103)).setVisibility(View.GONE);
        Logger.log();
        ImageView firstIcon = selfActivity.findViewById(AppInfo.getResourceId(11102));
        firstIcon.setVisibility(View.VISIBLE);
        // The second argument tells the listener which control was tapped: 0 and 1 for the first
        // two icons, 3 for the third, and 2 for navigation.
        firstIcon.setOnClickListener(new ToolbarClickListener(controller, 0));
        Logger.log();
        ImageView secondIcon = selfActivity.findViewById(AppInfo.getResourceId(11103));
        secondIcon.setVisibility(View.VISIBLE);
        secondIcon.setOnClickListener(new ToolbarClickListener(controller, 1));
        Logger.log();
        View thirdIcon = selfActivity.findViewById(AppInfo.getResourceId(11104));
        // The third icon is optional in the layout. It gets a listener only when present, and its
        // visibility is left as the layout sets it.
        if (thirdIcon == null) {
            Logger.log();
        } else {
            Logger.log();
            thirdIcon.setOnClickListener(new ToolbarClickListener(controller, 3));
        }
        Logger.log();
        Logger.log();

        // Configure navigation
        Toolbar navigationToolbar = (Toolbar) controller.toolbar;
        Logger.log();
        // This is the ToolbarActionBar installed above when the host check passed. The null check
        // covers the case where no bar was installed.
        ActionBar supportActionBar = selfActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
            supportActionBar.setHomeAsUpIndicator(AppInfo.getResourceId(13101));
        }
        navigationToolbar.setNavigationOnClickListener(new ToolbarClickListener(controller, 2));

        // The controller is built for its constructor's effects; the instance is not kept.
        new ConsentController(selfActivity, toolbarController);

        // Build a list of MenuItem objects
        items = new ArrayList<>();
        // The list order sets the adapter positions that onClick reads: 0 Flashlight, 1 traffic
        // sign, 2 mobile screen, 3 bulb.
        items.add(new MenuItem(R.drawable.menu_flashlight, "Flashlight"));
        items.add(new MenuItem(R.drawable.menu_onoff, "Toggle Traffics sign"));
        items.add(new MenuItem(R.drawable.menu_screen, "Mobile screen"));
        items.add(new MenuItem(R.drawable.menu_bulb, "Bulb light"));
    }

    /**
     * The list and adapter are rebuilt on every resume, so a night-mode change saved while away
     * shows on return.
     */
    @Override
    public final void onResume() {

        Logger.log();

        super.onResume();

        // Configure RecyclerView list
        recyclerView = findViewById(R.id.menuList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Configure adapter
        ArrayList menuItems = items;
        MenuAdapter menuAdapter = new MenuAdapter();
        menuAdapter.nightMode = false;
        menuAdapter.items = menuItems;
        menuAdapter.context = this;

        // Creates the shared SettingsStore instance if it is missing; the night flag itself is
        // read straight from the preferences below.
        if (SettingsStore.instance == null) {
            SettingsStore.instance = new SettingsStore();
        }
        // A missing key reads as false, so night mode is off by default.
        boolean isNightMode = getSharedPreferences("com.ckh.preference_file_keyTorch - Small Flashlight", Context.MODE_PRIVATE)
                .getBoolean("IS_NIGHT_MODE_ENABLE", false);
        Logger.log();
        menuAdapter.nightMode = isNightMode;
        adapter = menuAdapter;

        // Configure RecyclerView
        recyclerView.setAdapter(menuAdapter);
        // The click listener is set after setAdapter, and it routes item taps to onClick below.
        adapter.clickListener = selfActivity;
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1122 is handled; other codes get nothing after the super call.
        switch (requestCode) {
            case 1122:
                // An empty result array, as from a cancelled request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission Denied!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // A view outside the RecyclerView gives a null holder, and the index becomes -1.
        RecyclerView.ViewHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        int selectedIndex;
        if (viewHolder != null) {
            selectedIndex = viewHolder.getAbsoluteAdapterPosition();
        } else {
            selectedIndex = -1;
        }
        Logger.log();
        // Set next Activity
        Intent nextIntent = null;
        // For example, tapping the third tile gives position 2, which opens MobileScreenActivity.
        // A position outside 0 to 3 leaves nextIntent null, and nothing starts.
        if (selectedIndex == 0) {
            nextIntent = new Intent().setClass(this, FlashlightActivity.class);
        } else if (selectedIndex == 1) {
            nextIntent = new Intent().setClass(this, LightOnOffActivity.class);
        } else if (selectedIndex == 2) {
            nextIntent = new Intent().setClass(this, MobileScreenActivity.class);
        } else if (selectedIndex == 3) {
            nextIntent = new Intent().setClass(this, LightBulbActivity.class);
        }
        // Launch next Activity
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
    }
}
