/*
 * Holds two int constants, NONE and DEFAULT_FORMAT, both set to 0 in a static initializer that
 * runs once when the class is first loaded.
 */
package app.consent.ui;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public abstract class FormatConstants {
    public static final int NONE;
    public static final int DEFAULT_FORMAT;

    static {
        NONE = 0;
        DEFAULT_FORMAT = 0;
        new DecimalFormat("#.00");
        new DecimalFormat("#.000");
        new DecimalFormat("#,###,###,##0.00");
        new DecimalFormat("#,###,###,##0.000");
        new DecimalFormat("#,###,###,##0");
        Pattern.compile("\\d+(\\d+)?");
    }
}
