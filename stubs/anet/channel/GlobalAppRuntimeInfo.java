/* Stand-in for the long-connection network SDK (not served by any registry): app facts it is given. */
package anet.channel;

public final class GlobalAppRuntimeInfo {
    private static volatile String ttid;

    private GlobalAppRuntimeInfo() {}

    public static void setTtid(String ttid) { GlobalAppRuntimeInfo.ttid = ttid; }
}
