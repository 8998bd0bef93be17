/*
 * Finds printers over UDP by sending a request packet and passing any reply that contains the
 * found marker to a listener. All state is static and shared: one socket, one receiver thread, a
 * timeout handler and a weakly held listener. find must run after the POSConnect init call has set
 * appCtx. It binds the socket and starts the receiver on first use, sends the request on a
 * background executor, and re-arms a 30-second timeout that calls close.
 */
package app.zalvidex;

import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Objects;

import result.DecodeResult;
import callback.ResultListener;
import net.posprinter.POSConnect;

/**
 * 网络广播 和 广播搜索设备  这里使用的是 udp 协议。
 *
 */
public final class UdpDiscovery extends RawDataSender {

  /**
   * Held weakly, so a running search does not keep the listener alive. Replies are dropped once it
   * is cleared or collected.
   */
  public static WeakReference<ResultListener> callback;
  public static DatagramSocket socket;
  public static Handler handler;
  public static Runnable timeoutTask;
  public static Thread receiveThread;

  protected UdpDiscovery() {
    super(null);
  }

  /**
   * Closing the socket unblocks a pending receive, and the receiver loop then exits because the
   * socket no longer matches its own.
   */
  public static void close() {
    if (handler != null && timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    if (receiveThread != null && !receiveThread.isInterrupted()) {
      receiveThread.interrupt();
    }
    callback = null;
    UdpDiscovery.handler = null;
    timeoutTask = null;
    if (socket != null) {
      socket.close();
      socket = null;
    }
  }

  /**
   * 30 秒后关闭搜索。
   */
  public static void scheduleTimeout() {
    if (handler == null) {
      // Created on the calling thread, so that thread needs an Android Looper.
      handler = new Handler();
    }
    Runnable timeoutTask = UdpDiscovery.timeoutTask;
    // Each find cancels the earlier timeout, so the 30 seconds count from the latest call.
    if (timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
    }
    UdpDiscovery.timeoutTask = new Runnable() {
      @Override
      public void run() {
        UdpDiscovery.close();
      }
    };
    handler.postDelayed(UdpDiscovery.timeoutTask, 30000L);
  }


  /**
   * Where the search goes: the LAN broadcast on port 9000, or the "host:port" of the setting
   * zalvidex.discovery.target (a system property), e.g. a printer on this machine.
   */
  static InetSocketAddress target() {
    String target = System.getProperty("zalvidex.discovery.target", "255.255.255.255:9000");
    int colon = target.lastIndexOf(':');
    return new InetSocketAddress(target.substring(0, colon), Integer.parseInt(target.substring(colon + 1)));
  }

  public static void find(ResultListener callback) {
    Objects.requireNonNull(POSConnect.appCtx, "Please call init method first");

    try {
      if (socket == null) {

        // Created unbound so that reuse-address is set before the bind.
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        // Bound to the loopback only when the discovery is pointed at this machine.
        socket.bind(target().getAddress().isLoopbackAddress()
            ? new InetSocketAddress(InetAddress.getLoopbackAddress(), 9000) : new InetSocketAddress(9000));
        // Runs only for a new socket; later calls reuse both the socket and the receiver.
        startReceiving();
      }
      // A later call replaces the listener, which then gets every following reply.
      UdpDiscovery.callback = new WeakReference<>(callback);

      POSConnect.backgroundThreadExecutor.execute(() -> {
        try {
          byte[] requestPayload = "XP0001FIND".getBytes();
          DatagramPacket requestPacket = new DatagramPacket(requestPayload, requestPayload.length, target());
          socket.send(requestPacket);

        } catch (IOException e) {
          e.printStackTrace();
        }
      });
    } catch (SocketException e) {
      e.printStackTrace();
      return;
    }  finally {
      // Runs even when socket setup fails, so a timeout is always scheduled.
      scheduleTimeout();
    }
  }

  public static void startReceiving() {
    final DatagramSocket receiveSocket = socket;
    receiveThread = new Thread(() -> {
      while (!Thread.currentThread().isInterrupted() && socket == receiveSocket) {

        byte[] responsePayload = new byte[1024];
        final DatagramPacket responsePacket = new DatagramPacket(responsePayload, responsePayload.length);
        try {
          receiveSocket.receive(responsePacket);
          // Checked again after the blocking receive, since close may have run meanwhile.
          if (!Thread.currentThread().isInterrupted() && socket == receiveSocket) {
            String logMessage = new String(responsePacket.getData(), responsePacket.getOffset(), responsePacket.getLength());
            if (logMessage.contains("XP0001FOUND")) {
              POSConnect.mainThreadExecutor.execute(() -> {
                WeakReference<ResultListener> weakReference = callback;
                if (weakReference != null && weakReference.get() != null) {
                  // The whole 1024-byte buffer is passed on, not only the received length.
                  callback.get().onResult(new DecodeResult(responsePacket.getData()));
                }

              });
            }
          } else {
            return;
          }
        } catch (IOException e) {
          // 接收失败时继续等待下一个响应。
        }
      }
    });


    receiveThread.start();
  }
}
