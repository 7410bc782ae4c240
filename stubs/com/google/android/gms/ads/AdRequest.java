// Stand-in for Google Mobile Ads' AdRequest, built from its Builder. The stand-in banner fetches
// nothing, so the request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public Builder(int kind) {
        }
    }
}
