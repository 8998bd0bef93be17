/* Stand-in for the label-printer SDK (not served by any registry): one connection to a printer. */
package net.posprinter;

import java.util.List;

import callback.ResultCallback;

public interface IDeviceConnection {
    /** Connects to the printer at address (a Bluetooth MAC or a USB device name); the outcome goes to listener on the main thread. */
    void connect(String address, IPOSListener listener);

    boolean isConnect();

    /** Sends the status query and calls callback once the printer has answered it. */
    void isConnect(byte[] query, ResultCallback callback);

    void sendData(byte[] data);

    void sendData(List<byte[]> data);

    /** Waits up to timeout ms for the printer's answer and hands it (or null) to callback, off the caller's thread. */
    void readData(int timeout, IDataCallback callback);

    void close();
}
