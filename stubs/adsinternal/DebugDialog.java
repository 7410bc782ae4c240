// Stand-in for Google Mobile Ads' ad-inspector debug dialog, whose help button is a DialogAction.
// Nothing of it is used but its type.
package adsinternal;

public final class DebugDialog {
}
