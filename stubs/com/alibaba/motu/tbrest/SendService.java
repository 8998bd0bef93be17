/* Stand-in for the crash-reporting SDK (not served by any registry): a plain one; it keeps its setup. */
package com.alibaba.motu.tbrest;

import android.content.Context;

public class SendService {
    private static final SendService INSTANCE = new SendService();
    public volatile String country;

    public static SendService getInstance() { return INSTANCE; }

    public void init(Context context, String appId, String appKey, String appVersion, String channel, String userNick) { }
}
