// Stand-in for the consent SDK's ConsentDebugSettings. No debug geography or test devices are used,
// so it carries nothing.
package com.google.android.gms.internal.ads;

public final class y0_2 {
}
