// Stand-in for a material control that is shown with a second view (h) beside it; both are
// disabled while its animation runs.
package n1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class n_2 extends LinearLayout {
    public final View h;

    public n_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.h = new View(context);
        addView(this.h);
    }
}
