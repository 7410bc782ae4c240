// Stand-in for the consent SDK's two consent-info-update listeners (success and failure) in one.
package consentapi;

import errors.FormErrorInfo;

public interface InfoUpdateCallback {
    /**
     * The library's success callback takes no argument.
     */
    void onConsentInfoUpdateSuccess(FormErrorInfo info);

    void onConsentInfoUpdateFailure(FormErrorInfo error);
}
