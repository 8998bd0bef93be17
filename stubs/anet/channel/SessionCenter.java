/* Stand-in for the long-connection network SDK (not served by any registry). It keeps the app key
 * and environment it is given; it opens no connection (requests go through the mtop stand-in). */
package anet.channel;

import android.content.Context;

import anet.channel.entity.ENV;

public final class SessionCenter {
    private static volatile String appKey;
    private static volatile ENV env;

    private SessionCenter() {}

    public static void init(Context context, String appKey, ENV env) {
        SessionCenter.appKey = appKey;
        SessionCenter.env = env;
    }

}
