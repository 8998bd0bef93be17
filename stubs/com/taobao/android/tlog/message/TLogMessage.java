/* Stand-in for the log SDK (not served by any registry): its remote message channel; there is none. */
package com.taobao.android.tlog.message;

public class TLogMessage {
}
