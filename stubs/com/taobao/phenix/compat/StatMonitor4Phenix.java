/* Stand-in for the Phenix SDK's traffic statistics (see Phenix): nothing is reported. */
package com.taobao.phenix.compat;

import android.content.Context;

import com.taobao.phenix.compat.stat.NetworkAnalyzer;
import com.taobao.phenix.compat.stat.NetworkAnalyzerExtra;

public final class StatMonitor4Phenix {
    private StatMonitor4Phenix() {}

    public static void setupFlowMonitor(Context context, NetworkAnalyzer analyzer, int sampling,
            NetworkAnalyzerExtra extra) {}
}
