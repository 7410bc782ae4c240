/*
 * Sizes two square panels from the screen dimensions. In onResume a Timer runs OnOffTimerTask
 * every intervalMillis on the Timer's own background thread, starting at once. Meanwhile handler
 * runs updateTask on the activity's thread 20 ms after creation. onPause calls stopTask.run
 * directly instead of posting it.
 */
package com.ralsatec.torchlight;

import helpers.ScreenHelper;

import handlers.OnOffClickListener;
import handlers.OnOffTask;
import handlers.OnOffTimerTask;
import handlers.ScreenTouchListener;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import holder.ThreadLocalHolder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Lays out two equal squares and starts a fixed-rate timer on every resume, stopping it on pause.
 */
public class LightOnOffActivity extends AppCompatActivity {
    public LightOnOffActivity self = null;
    public LinearLayout leftLayout = null;
    public LinearLayout rightLayout = null;
    public ImageView leftImage = null;
    public ImageView rightImage = null;
    public int screenHeight = 0;
    public int screenWidth = 0;
    /**
     * Set true on each onResume.
     */
    public boolean running = false;
    public Timer timer;
    /**
     * Period of the fixed-rate timer, one second.
     */
    public final int intervalMillis = 1000;
    public Button toggleButton = null;
    public boolean on = true;
    /**
     * Handler on the looper of the thread that built the activity; it carries updateTask.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public boolean paused = false;
    
    /**
     * Both tasks hold this activity; stopTask is invoked directly from onPause.
     */
    public final OnOffTask updateTask = new OnOffTask(this, 0);
    public final OnOffTask stopTask = new OnOffTask(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        ThreadLocalHolder.log();
        setContentView(R.layout.twobulbunlock);
        ScreenHelper.keepScreenOnAtFullBrightness(self);
        leftLayout = this.findViewById(R.id.leftContainer);
        rightLayout = this.findViewById(R.id.rightContainer);
        leftImage = this.findViewById(R.id.lightLeftImage);
        rightImage = this.findViewById(R.id.lightRightImage);
        int[] size = ScreenHelper.getScreenSize(self);
        screenHeight = size[1];
        screenWidth = size[0];
        LinearLayout container = this.findViewById(R.id.onOffContainer);
        container.setOnTouchListener(new ScreenTouchListener(1, this));
        toggleButton = this.findViewById(R.id.closeButton);
        toggleButton.setOnClickListener(new OnOffClickListener(0, this));
        ThreadLocalHolder.log();
        // E.g. a 1080x2340 screen gives half 1170, more than 1080, so each square is 1080 px with
        // 45 px above and below.
        int half = screenHeight / 2;
        // Each square takes half the screen height, centred by equal margins on the shorter axis.
        if (half > screenWidth) {
            int margin = (half - screenWidth) / 2;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) leftLayout.getLayoutParams();
            lp.setMargins(0, margin, 0, margin);
            lp.height = screenWidth;
            lp.width = screenWidth;
            leftLayout.setLayoutParams(lp);
            ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) rightLayout.getLayoutParams();
            lp2.setMargins(0, margin, 0, margin);
            lp2.height = screenWidth;
            lp2.width = screenWidth;
            rightLayout.setLayoutParams(lp2);
        } else {
            // E.g. a 2340x1080 screen gives half 540, so each square is 540 px with 900 px on each
            // side.
            int margin = (screenWidth - half) / 2;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) leftLayout.getLayoutParams();
            lp.setMargins(margin, 0, margin, 0);
            lp.height = half;
            lp.width = half;
            leftLayout.setLayoutParams(lp);
            ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) rightLayout.getLayoutParams();
            lp2.setMargins(margin, 0, margin, 0);
            lp2.height = half;
            lp2.width = half;
            rightLayout.setLayoutParams(lp2);
        }
        // Remove-then-post keeps a single pending updateTask.
        handler.removeCallbacks(updateTask);
        handler.postDelayed(updateTask, 20);
    }

    @Override
    public final void onResume() {
        ThreadLocalHolder.log();
        super.onResume();
        running = true;
        ThreadLocalHolder.log();
        // Cancelling first means a resume never leaves an older timer running beside the new one;
        // purge drops its cancelled tasks.
        if (timer != null) {
            ThreadLocalHolder.log();
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        TimerTask task = new OnOffTimerTask(this);
        // Delay 0 runs the first tick at once. Fixed-rate scheduling then aims at every
        // intervalMillis and catches up on late ticks.
        timer.scheduleAtFixedRate(task, 0, intervalMillis);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The timer stops while the screen is hidden; onResume starts a new one.
        stopTask.run();
    }
}
