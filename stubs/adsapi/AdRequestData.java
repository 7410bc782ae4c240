// Stand-in for Google Mobile Ads' AdRequest, built from a RequestBuilder.
package adsapi;

public final class AdRequestData {
    public AdRequestData(RequestBuilder builder) {
    }
}
