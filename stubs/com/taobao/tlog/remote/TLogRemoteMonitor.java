/* Stand-in for the log SDK (not served by any registry): its remote-debug monitor; there is none. */
package com.taobao.tlog.remote;

import android.content.Context;

public class TLogRemoteMonitor {
    public void init(Context context) { }
}
