// Stand-in for androidx appcompat's ToolbarActionBar (shrunk name e.H_2): a support action bar that
// acts on a Toolbar. Home-as-up with an indicator shows the toolbar's navigation button, named with
// the up description that the app's resources hold (where the real library's resources are merged).
package e;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralsatec.torchlight.R;

public class H_2 extends M1.a_2 {

    public final Toolbar toolbar;
    // What the window callback consults for menu panels: this bar, which has no menu of its own.
    public final Object e;

    private boolean homeAsUp = false;
    private Drawable upIndicator = null;

    public H_2(Toolbar toolbar, CharSequence title, w_2 windowCallback) {
        this.toolbar = toolbar;
        this.e = this;
        // The window title is used only when the toolbar has no title of its own.
        if (toolbar.getTitle() == null) {
            toolbar.setTitle(title);
        }
        // Like the real bar, it names the navigation button with its default up description.
        toolbar.setNavigationContentDescription(R.string.navigate_up);
    }

    // setDisplayHomeAsUpEnabled
    @Override
    public void p0(boolean showHomeAsUp) {
        homeAsUp = showHomeAsUp;
        updateNavigation();
    }

    // show
    @Override
    public void q0() {
        toolbar.setVisibility(View.VISIBLE);
    }

    // setHomeAsUpIndicator
    @Override
    public void s0(int drawable) {
        upIndicator = drawable == 0 ? null : toolbar.getContext().getDrawable(drawable);
        updateNavigation();
    }

    private void updateNavigation() {
        toolbar.setNavigationIcon(homeAsUp ? upIndicator : null);
    }
}
