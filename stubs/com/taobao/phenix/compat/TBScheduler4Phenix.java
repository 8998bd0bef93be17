/* Stand-in for the Phenix SDK's scheduler adapter (see Phenix): Phenix loads on its own two threads. */
package com.taobao.phenix.compat;

public final class TBScheduler4Phenix {
    private TBScheduler4Phenix() {}

    public static void setupScheduler(boolean useNewThreadModel, boolean optimizeMainThread) {}
}
