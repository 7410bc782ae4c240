// Stand-in for Google Mobile Ads' RequestConfiguration: the child-directed tag (-1 unspecified); the
// rating and the test device ids are not used by the stand-in banner.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    public final int tagForChildDirectedTreatment;

    public RequestConfiguration(int tagForChildDirectedTreatment, String maxAdContentRating, List testDeviceIds) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    }
}
