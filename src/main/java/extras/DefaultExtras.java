package extras;

import C.p_2;

public final class DefaultExtras extends p_2 {
    /**
     * Shared instance whose entries seed every CopiedExtras at construction time.
     */
    public static final DefaultExtras DEFAULT = new DefaultExtras(1);

    public DefaultExtras(int i) {
        super(i);
    }
}
