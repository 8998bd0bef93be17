/* Stand-in for the long-connection network SDK (not served by any registry): the dispatch servers
 * it is given. They are only kept: nothing here connects to them. */
package anet.channel.strategy.dispatch;

public final class DispatchConstants {
    private static volatile String[] serverDomains;
    private static volatile String[][] serverFixIps;

    private DispatchConstants() {}

    public static void setAmdcServerDomain(String[] domains) { serverDomains = domains; }
    public static void setAmdcServerFixIp(String[][] ips) { serverFixIps = ips; }
}
