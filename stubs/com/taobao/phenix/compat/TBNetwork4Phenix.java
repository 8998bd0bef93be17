/* Stand-in for the Phenix SDK's network adapter (see Phenix): Phenix loads over HttpURLConnection
 * and follows no network quality, so there is nothing to set up. */
package com.taobao.phenix.compat;

import android.content.Context;

public final class TBNetwork4Phenix {
    private TBNetwork4Phenix() {}

    public static void setupHttpLoader(Context context) {}

    public static void setupQualityChangedMonitor() {}
}
