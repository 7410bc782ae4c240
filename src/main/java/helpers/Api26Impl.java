/*
 * Holds SeekBar.setMin, a call added in API level 26.
 */
package helpers;

import android.widget.SeekBar;

/**
 * API 26 calls, kept apart so that older platforms never resolve them.
 */
public abstract class Api26Impl {
    public static void setMinToZero(SeekBar seekBar) {
        seekBar.setMin(0);
    }
}
