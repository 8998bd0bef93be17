/* Stand-in for the crash-reporting SDK (not served by any registry): a plain one; it keeps its setup. */
package com.alibaba.ha.bizerrorreporter;

import android.content.Context;
import android.util.Log;

import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;

public class BizErrorReporter {
    private static final BizErrorReporter INSTANCE = new BizErrorReporter();

    public static BizErrorReporter getInstance() { return INSTANCE; }

    /** logged, not sent */
    public void send(Context context, BizErrorModule module) {
        Log.w("BizErrorReporter", module.businessType, module.throwable);
    }
}
