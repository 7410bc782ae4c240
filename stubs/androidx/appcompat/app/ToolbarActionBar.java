// Stand-in for androidx appcompat's ToolbarActionBar: a support action bar that acts on a Toolbar.
// Home-as-up with an indicator shows the toolbar's navigation button, named with the up description
// that the app's resources hold (where the real library's resources are merged).
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralsatec.torchlight.R;

public class ToolbarActionBar extends ActionBar {

    public final Toolbar toolbar;
    // What the window callback consults for menu panels: this bar, which has no menu of its own.
    public final Object mMenuCallback;

    private boolean homeAsUp = false;
    private Drawable upIndicator = null;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatWindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.mMenuCallback = this;
        // The window title is used only when the toolbar has no title of its own.
        if (toolbar.getTitle() == null) {
            toolbar.setTitle(title);
        }
        // Like the real bar, it names the navigation button with its default up description.
        toolbar.setNavigationContentDescription(R.string.navigate_up);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        homeAsUp = showHomeAsUp;
        updateNavigation();
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {
        upIndicator = resId == 0 ? null : toolbar.getContext().getDrawable(resId);
        updateNavigation();
    }

    private void updateNavigation() {
        // With home-as-up on and no indicator (or resId 0), this stub shows no button, whereas
        // appcompat's bar falls back to the toolbar's default navigation icon.
        toolbar.setNavigationIcon(homeAsUp ? upIndicator : null);
    }
}
