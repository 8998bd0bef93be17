/* Stand-in for the file-system cache SDK (not served by any registry): the stand-in image loader
 * keeps no disk cache, so there is nothing to set up. */
package com.taobao.alivfsadapter;

import android.app.Application;

public final class AVFSAdapterManager {
    private static final AVFSAdapterManager INSTANCE = new AVFSAdapterManager();

    private AVFSAdapterManager() {}

    public static AVFSAdapterManager getInstance() {
        return INSTANCE;
    }

    public void ensureInitialized(Application application) {}
}
