// Stand-in for Google Mobile Ads' internal runtime singleton, which holds its utilities.
package runtime;

import adsinternal.AdUtils;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final AdUtils utils = new AdUtils();
}
