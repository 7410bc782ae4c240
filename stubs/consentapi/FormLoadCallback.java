// Stand-in for the consent SDK's OnConsentFormLoadSuccessListener: receives the loaded form.
package consentapi;

import consentsdk.FormHandle;

public interface FormLoadCallback {
    void onConsentFormLoaded(FormHandle form);
}
