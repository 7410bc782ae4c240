/*
 * Receives the end of the consent form flow and logs the current consent status. When the form
 * closed without error it loads the controller's banner through ConsentController.loadBannerAd;
 * with an error it only logs and returns, so no banner is loaded on that path.
 */
package app.consent.ui;

import holder.ThreadLocalHolder;

import logging.LogTree;

public final class ConsentFormCallback {
    public final ConsentFormLoadListener loadListener;


    public ConsentFormCallback(ConsentFormLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Also called directly by ConsentFormLoadListener with an error when the form cannot be shown.
     */
    public final void onFormDismissed(errors.FormErrorInfo error) {
        String tag;
        ConsentController consentController;

        tag = ConsentController.TAG;
        ThreadLocalHolder.setNameOnAll(tag).getClass();
        LogTree.log();

        consentController = this.loadListener.controller;

        ConsentController.logConsentStatus(consentController, "consentInformation.getConsentStatus()", consentController.consentInformation.getConsentStatus());

        if (error != null) {
            ThreadLocalHolder.setNameOnAll(tag).getClass();
            LogTree.log();

            ThreadLocalHolder.setNameOnAll(tag).getClass();
            LogTree.log();

            ThreadLocalHolder.setNameOnAll(tag).getClass();
            LogTree.log();

            return;
        }

        ConsentController.loadBannerAd(consentController);

    }
}
