/* Stand-in for the push channel SDK (not served by any registry): a plain one; it opens no channel. */
package com.taobao.accs.utl;

public final class ALog {
    private ALog() {}

    public static void setUseTlog(boolean use) { }
}
