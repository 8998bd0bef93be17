/* Stand-in for the long-connection network SDK (not served by any registry): network speed classes. */
package anet.channel.monitor;

public enum NetworkSpeed { Slow, Fast }
