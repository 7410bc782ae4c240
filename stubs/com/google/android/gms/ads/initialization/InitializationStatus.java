// Stand-in for Google Mobile Ads' InitializationStatus: the stand-in SDK has no mediation adapters
// to report on.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the library's getAdapterStatusMap method.
 */
public interface InitializationStatus {
}
