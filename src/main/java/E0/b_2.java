package E0;

import android.widget.SeekBar;

/**
 * API 26 calls, kept apart so that older platforms never resolve them.
 */
public abstract class b_2 {
    public static void u(SeekBar seekBar) {
        seekBar.setMin(0);
    }
}
