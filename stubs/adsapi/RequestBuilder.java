// Stand-in for Google Mobile Ads' AdRequest.Builder. The stand-in banner fetches nothing, so the
// request carries nothing.
package adsapi;

public final class RequestBuilder {
    public RequestBuilder(int kind) {
    }
}
