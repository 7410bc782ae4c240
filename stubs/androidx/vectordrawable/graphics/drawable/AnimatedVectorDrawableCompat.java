// Stand-in for androidx's AnimatedVectorDrawableCompat: mAnimationCallbacks holds its animation
// callbacks (MaterialCheckBox's), whose tint lists tint it while it animates. It fills its bounds
// with its tint.
package androidx.vectordrawable.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class AnimatedVectorDrawableCompat extends Drawable {
    public final ArrayList mAnimationCallbacks = new ArrayList();
    private ColorStateList tint;

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.tint != null) {
            canvas.drawColor(this.tint.getColorForState(getState(), this.tint.getDefaultColor()));
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
