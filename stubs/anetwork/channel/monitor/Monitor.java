/* Stand-in for the long-connection network SDK (not served by any registry): it measures nothing,
 * so the network counts as fast. */
package anetwork.channel.monitor;

import anet.channel.monitor.NetworkSpeed;

public final class Monitor {
    private Monitor() {}

    public static NetworkSpeed getNetSpeed() { return NetworkSpeed.Fast; }
}
