package listener;

import android.view.View;

/**
 * Receives a click on a list item's view.
 */
public interface ItemClickListener extends View.OnClickListener {
}
