/*
 * Shows bulb pictures on a black screen. The upper image is the lit bulb tinted with the shared
 * lightColor, and the lower image is the unlit bulb tinted with that colour's grey luma. onCreate
 * decodes both bitmaps, reads the starting colour from resources and sizes the images on tall
 * screens. It then wires the colour buttons and the touch listener, draws once and queues two
 * delayed tasks on a single Handler. That Handler belongs to the looper of the thread that built
 * the activity.
 */
package com.ralsatec.torchlight;

import androidx.core.content.res.ResourcesCompat;

import helpers.ScreenHelper;

import handlers.BulbClickListener;
import handlers.BulbTask;
import handlers.ScreenTouchListener;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import holder.ThreadLocalHolder;

import androidx.appcompat.app.AppCompatActivity;

public class LightBulbActivity extends AppCompatActivity {
    public LightBulbActivity self = null;
    public Bitmap bulbOnBitmap = null;
    public Bitmap bulbOffBitmap = null;
    public LinearLayout root = null;
    public Button firstButton = null;
    public Button secondButton = null;
    public Button thirdButton = null;
    public Button fourthButton = null;
    public ImageView topImage = null;
    public ImageView bottomImage = null;
    public final Handler handler = new Handler(Looper.myLooper());
    public boolean toggleState = true;
    /**
     * Static, so all instances share the colour; onCreate resets it from the bulb_color resource.
     */
    public static int lightColor;
    public int screenHeight = 0;
    public int screenWidth = 0;

    /**
     * Both tasks go to handler: refreshTask is scheduled by refreshColors, and timeoutTask once by
     * onCreate.
     */
    public final BulbTask refreshTask = new BulbTask(this, 0);
    public final BulbTask timeoutTask = new BulbTask(this, 1);

    public static void applyTint(Bitmap bitmap, ImageView target, int color) {
        Bitmap tinted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(color, 1));
        target.setImageBitmap(tinted);
        Canvas canvas = new Canvas(tinted);
        canvas.drawBitmap(tinted, 0, 0, paint);
    }

    public final void refreshColors() {
        // Removing before posting keeps at most one pending refreshTask, so repeated calls do not
        // stack up.
        this.handler.removeCallbacks(this.refreshTask);
        this.handler.postDelayed(this.refreshTask, 20);
        int color = lightColor;
        ThreadLocalHolder.log();
        applyTint(this.bulbOnBitmap, this.topImage, color);

        // Luma of the light colour, used as a grey tint for the lower image.
        int gray = (int)((color & 0xff) * 0.114 + (((color >> 8) & 0xff) * 0.587 + ((color >> 16) & 0xff) * 0.299));
        int grayColor = Color.rgb(gray, gray, gray);

        String.format("#%06X", 0xFFFFFF & grayColor);
        ThreadLocalHolder.log();

        applyTint(this.bulbOffBitmap, this.bottomImage, grayColor);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        ThreadLocalHolder.log();
        setContentView(R.layout.bulbunlock);
        this.bulbOnBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bulb_on);
        this.bulbOffBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bulb_off);
        ScreenHelper.keepScreenOnAtFullBrightness(self);
        Resources res = this.getResources();
        // Read after the bitmaps are decoded and before refreshColors, which uses it.
        lightColor = ResourcesCompat.getColor(res, R.color.bulb_color, null);
        this.root = this.findViewById(R.id.rootContainer);
        this.root.setBackgroundColor(ResourcesCompat.getColor(this.getResources(), R.color.black, null));
        this.root.setOnTouchListener(new ScreenTouchListener(0, this));
        this.topImage = this.findViewById(R.id.lightImage);
        this.bottomImage = this.findViewById(R.id.lightBottomImage);
        // getScreenSize gives width at index 0 and height at index 1.
        int[] dimensions = ScreenHelper.getScreenSize(self);
        this.screenHeight = dimensions[1];
        this.screenWidth = dimensions[0];
        if (this.screenHeight / this.screenWidth > 1.0) {
            ThreadLocalHolder.log();
            int width = this.screenWidth;
            int aspectRatio = ((this.screenHeight / width) * width) / 1979;
            this.topImage.getLayoutParams().height = 1448 * aspectRatio;
            this.topImage.getLayoutParams().width = width;
            this.topImage.requestLayout();
            this.bottomImage.getLayoutParams().height = 531 * aspectRatio;
            this.bottomImage.getLayoutParams().width = width;
            this.bottomImage.requestLayout();
        } else {
            ThreadLocalHolder.log();
        }
        ThreadLocalHolder.log();
        this.firstButton = this.findViewById(R.id.firstColor);
        this.firstButton.setOnClickListener(new BulbClickListener(self, 0));
        this.secondButton = this.findViewById(R.id.secondColor);
        this.secondButton.setOnClickListener(new BulbClickListener(self, 1));
        this.thirdButton = this.findViewById(R.id.thirdColor);
        this.thirdButton.setOnClickListener(new BulbClickListener(self, 2));
        this.fourthButton = this.findViewById(R.id.closeButton);
        // The close button shares BulbClickListener, with tag 3.
        this.fourthButton.setOnClickListener(new BulbClickListener(self, 3));

        this.refreshColors();
        ScreenHelper.keepScreenOnAtFullBrightness(self);

        // Remove-then-post keeps one pending timeout, fired 4000 ms after creation.
        this.handler.removeCallbacks(this.timeoutTask);
        this.handler.postDelayed(this.timeoutTask, 4000);
    }

    @Override
    public final void onResume() {
        ThreadLocalHolder.log();
        super.onResume();
    }
}
