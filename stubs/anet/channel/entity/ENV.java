/* Stand-in for the long-connection network SDK (not served by any registry): its environments. */
package anet.channel.entity;

public enum ENV {
    ONLINE, PREPARE, TEST
}
