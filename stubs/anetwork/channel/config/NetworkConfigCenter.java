/* Stand-in for the long-connection network SDK (not served by any registry): its transport switches. */
package anetwork.channel.config;

public final class NetworkConfigCenter {
    private static volatile boolean sslEnabled = true;
    private static volatile boolean spdyEnabled = true;

    private NetworkConfigCenter() {}

    public static void setSSLEnabled(boolean enabled) { sslEnabled = enabled; }
    public static void setSpdyEnabled(boolean enabled) { spdyEnabled = enabled; }
}
