// Stand-in for androidx appcompat's Toolbar: a horizontal bar showing a title (a TextView it adds)
// and, once given a navigation icon, a navigation button (ImageButton) before it, with its
// description shown as a word over it. Child views from the layout follow the title.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Toolbar extends LinearLayout {

    private final TextView titleView;
    private CharSequence title = null;
    private ImageButton navButton = null;
    private TextView navLabel = null;
    private CharSequence navDescription = null;
    private View.OnClickListener navListener = null;
    private boolean backInvokedCallbackEnabled = false;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setVisibility(GONE);
        addView(titleView, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    // A null icon hides the navigation button.
    public void setNavigationIcon(Drawable icon) {
        if (icon == null) {
            if (navButton != null) {
                removeView(navButton);
                removeView(navLabel);
                navButton = null;
                navLabel = null;
            }
            return;
        }
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            navButton.setOnClickListener(navListener);
            navButton.setContentDescription(navDescription);
            addView(navButton, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Appcompat's Toolbar gives the description to its navigation button only as an
            // accessibility label; this stub also adds a visible text view for it.
            navLabel = new TextView(getContext());
            navLabel.setText(navDescription);
            navLabel.setTextColor(Color.BLACK);
            navLabel.setGravity(Gravity.CENTER);
            addView(navLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        navButton.setImageDrawable(icon);
    }

    public void setNavigationContentDescription(int resId) {
        navDescription = resId == 0 ? null : getContext().getText(resId);
        if (navButton != null) {
            navButton.setContentDescription(navDescription);
            navLabel.setText(navDescription);
        }
    }

    // The navigation word takes no room in the row: it is laid over the navigation button, and as it
    // takes no touches, a tap on it reaches the button.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (navButton != null) {
            navLabel.measure(MeasureSpec.makeMeasureSpec(navButton.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(navButton.getHeight(), MeasureSpec.EXACTLY));
            navLabel.layout(navButton.getLeft(), navButton.getTop(), navButton.getRight(), navButton.getBottom());
        }
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navListener = listener;
        if (navButton != null) {
            navButton.setOnClickListener(listener);
        }
    }

    // Kept for the back-invoked callback that collapses an expanded action view; this bar has none.
    public void setBackInvokedCallbackEnabled(boolean enabled) {
        backInvokedCallbackEnabled = enabled;
    }
}
