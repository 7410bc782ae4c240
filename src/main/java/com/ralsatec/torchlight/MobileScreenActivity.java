/*
 * Turns the whole screen into a colored light. The window is kept on at full brightness, and the
 * background starts at the start_color resource. The root layout forwards touches to a
 * ScreenTouchListener, and the four buttons forward clicks to ButtonClickListener with indices 0
 * to 3; both get this activity. updateColors restarts a color-cycle task every 20 ms through the
 * handler and paints the background, with button text in the inverted color. The cycle is removed
 * when the activity is destroyed.
 */
package com.ralsatec.torchlight;

import androidx.core.content.res.ResourcesCompat;

import helpers.ScreenHelper;

import control.ButtonClickListener;
import control.ColorCycleTask;
import handlers.ScreenTouchListener;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import logging.Logger;

public class MobileScreenActivity extends AppCompatActivity {

    public MobileScreenActivity selfActivity = null;

    // Views
    public LinearLayout rootLayout = null;
    public Button firstButton = null, secondButton = null,
            thirdButton = null, fourthButton = null;

    // Properties
    public static int backgroundColor;
    public boolean enabled = true;

    /**
     * Created while the activity is being constructed on the main thread, so posted tasks run on
     * the main looper.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    /**
     * The two tasks both hold this activity and differ only in their second argument, 0 or 1. Only
     * cycleTask is posted in this class.
     */
    public final ColorCycleTask cycleTask =
            new ColorCycleTask(this, 0);
    public final ColorCycleTask resetTask =
            new ColorCycleTask(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        selfActivity = this;
        Logger.log();

        setContentView(R.layout.mobile_screen);

        // Setting app configure
        ScreenHelper.keepScreenOnAtFullBrightness(selfActivity);

        // Configure background color
        Resources resources = getResources();
        backgroundColor = ResourcesCompat.getColor(resources, R.color.start_color, null);

        // Configure rootLayout
        rootLayout = findViewById(R.id.screenRoot);
        rootLayout.setBackgroundColor(backgroundColor);
        rootLayout.setOnTouchListener(new ScreenTouchListener(2, this));
        // Configure first button
        firstButton = findViewById(R.id.screenButton1);
        firstButton.setOnClickListener(new ButtonClickListener(this, 0));
        // Configure second button
        secondButton = findViewById(R.id.screenButton2);
        secondButton.setOnClickListener(new ButtonClickListener(this, 1));
        // Configure third button
        thirdButton = findViewById(R.id.screenButton3);
        thirdButton.setOnClickListener(new ButtonClickListener(this, 2));
        // Configure fourth button
        fourthButton = findViewById(R.id.screenButton4);
        fourthButton.setOnClickListener(new ButtonClickListener(this, 3));

        // Must run after rootLayout and all four buttons are assigned, because it sets colors on
        // each one.
        updateColors();
    }

    @Override
    public final void onResume() {
        Logger.log();
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cycle posts itself again every 20 ms, so it ends with the screen.
        handler.removeCallbacks(cycleTask);
    }

    // Restarts the color cycle and paints the screen with inverted button text
    public final void updateColors() {
        // Start color cycle
        handler.removeCallbacks(cycleTask);
        // Removing before posting keeps at most one pending cycle, even if updateColors is called
        // repeatedly.
        handler.postDelayed(cycleTask, 20L);

        // Update background
        rootLayout.setBackgroundColor(backgroundColor);
        // Invert the background color for the button text
        int cR = 255 - ((backgroundColor >> 16) & 0xFF);
        int cG = 255 - ((backgroundColor >> 8) & 0xFF);
        int cB = 255 - ((backgroundColor) & 0xFF);
        // Alpha is ignored and Color.rgb makes the result opaque. For example, background
        // 0xFF3366CC gives 255-51=204, 255-102=153 and 255-204=51, so the text color is
        // 0xFFCC9933.
        int fontColor = Color.rgb(cR, cG, cB);

        firstButton.setTextColor(fontColor);
        secondButton.setTextColor(fontColor);
        thirdButton.setTextColor(fontColor);
        fourthButton.setTextColor(fontColor);
    }
}
