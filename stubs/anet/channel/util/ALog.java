/* Stand-in for the long-connection network SDK (not served by any registry): its log switch. */
package anet.channel.util;

public final class ALog {
    private ALog() {}

    public static void setUseTlog(boolean use) { }
}
