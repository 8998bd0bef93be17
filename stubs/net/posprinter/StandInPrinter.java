/* Printer stand-in for the label-printer SDK (a device: not served by any registry). A printer is
 * attached at an address (a Bluetooth MAC or a USB device name); a connection to that address
 * delivers every byte sent to it here, where it is kept. The printer answers the status query
 * (ESC ! ?) with one status byte, 0 for ready, and a LAN discovery request (XP0001FIND) on a UDP
 * socket on this machine with XP0001FOUND and its address. */
package net.posprinter;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import callback.ResultCallback;

public final class StandInPrinter {
    private static final Map<String, StandInPrinter> ATTACHED = new ConcurrentHashMap<>();
    private static final byte[] STATUS_QUERY = {27, 33, 63};

    public final String address;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();

    private StandInPrinter(String address) {
        this.address = address;
    }

    public static StandInPrinter attach(String address) {
        StandInPrinter printer = new StandInPrinter(address);
        ATTACHED.put(address, printer);
        return printer;
    }

    public static void detach(String address) {
        ATTACHED.remove(address);
    }

    /** Every byte the printer got, in order. */
    public synchronized byte[] received() {
        return received.toByteArray();
    }

    private synchronized void write(byte[] data) {
        received.write(data, 0, data.length);
        if (Arrays.equals(data, STATUS_QUERY)) {
            answers.add(new byte[]{0});
        }
    }

    /** Answers discovery requests on 127.0.0.1 at the returned socket's port, until it is closed. */
    public DatagramSocket answerDiscovery() throws java.io.IOException {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread t = new Thread(() -> {
            byte[] buf = new byte[256];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket request = new DatagramPacket(buf, buf.length);
                    socket.receive(request);
                    if (new String(buf, 0, request.getLength(), StandardCharsets.US_ASCII).equals("XP0001FIND")) {
                        byte[] reply = ("XP0001FOUND " + address).getBytes(StandardCharsets.US_ASCII);
                        socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
                    }
                } catch (java.io.IOException e) {
                    return;
                }
            }
        }, "printer-discovery");
        t.setDaemon(true);
        t.start();
        return socket;
    }

    static final class Connection implements IDeviceConnection {
        private volatile StandInPrinter printer;

        @Override
        public void connect(String address, IPOSListener listener) {
            StandInPrinter found = address == null ? null : ATTACHED.get(address);
            printer = found;
            POSConnect.mainThreadExecutor.execute(() -> {
                if (found != null) {
                    listener.onStatus(POSConnect.CONNECT_SUCCESS, "connected to " + address);
                } else {
                    listener.onStatus(POSConnect.CONNECT_FAIL, "no printer at " + address);
                }
            });
        }

        @Override
        public boolean isConnect() {
            return printer != null;
        }

        @Override
        public void isConnect(byte[] query, ResultCallback callback) {
            sendData(query);
            readData(2000, data -> {
                if (data != null) {
                    callback.onResult();
                }
            });
        }

        @Override
        public void sendData(byte[] data) {
            StandInPrinter p = printer;
            if (p != null && data != null) {
                p.write(data);
            }
        }

        @Override
        public void sendData(List<byte[]> data) {
            for (byte[] bytes : data) {
                sendData(bytes);
            }
        }

        @Override
        public void readData(int timeout, IDataCallback callback) {
            StandInPrinter p = printer;
            POSConnect.backgroundThreadExecutor.execute(() -> {
                byte[] answer = null;
                try {
                    answer = p == null ? null : p.answers.poll(timeout, TimeUnit.MILLISECONDS);
                } catch (InterruptedException ignored) {
                }
                callback.receive(answer);
            });
        }

        @Override
        public void close() {
            printer = null;
        }
    }
}
