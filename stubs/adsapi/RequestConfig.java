// Stand-in for Google Mobile Ads' RequestConfiguration: setting is the child-directed tag
// (-1 unspecified); the rating and the test device ids are not used by the stand-in banner.
package adsapi;

import java.util.List;

public final class RequestConfig {
    public final int setting;

    public RequestConfig(int setting, String maxAdContentRating, List testDeviceIds) {
        this.setting = setting;
    }
}
