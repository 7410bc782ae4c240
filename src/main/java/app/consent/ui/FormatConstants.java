package app.consent.ui;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Only NONE is kept. The formats and the pattern are built at class load and discarded.
 */
public abstract class FormatConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new DecimalFormat("#.00");
        new DecimalFormat("#.000");
        new DecimalFormat("#,###,###,##0.00");
        new DecimalFormat("#,###,###,##0.000");
        new DecimalFormat("#,###,###,##0");
        Pattern.compile("\\d+(\\d+)?");
    }
}
