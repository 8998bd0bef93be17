/* Stand-in for the label-printer SDK (not served by any registry): gets what the printer answered
 * (null when it answered nothing in time). */
package net.posprinter;

public interface IDataCallback {
    void receive(byte[] data);
}
