// Stand-in for the Google Mobile Ads object that a dialog's confirm button reports to.
package adsinternal;

public interface ConfirmTarget {
    void onConfirm();
}
