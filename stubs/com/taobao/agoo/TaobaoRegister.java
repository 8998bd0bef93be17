/* Stand-in for the push channel SDK (not served by any registry): a plain one; it opens no channel. */
package com.taobao.agoo;

import android.content.Context;

public final class TaobaoRegister {
    private TaobaoRegister() {}

    public static void setEnv(Context context, int env) { }
}
