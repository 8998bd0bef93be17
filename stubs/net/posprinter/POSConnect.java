/* Stand-in for the label-printer SDK (not served by any registry): makes the connections. There is
 * no Bluetooth or USB printer to talk to, so a connection reaches the printer stand-in attached at
 * its address (StandInPrinter), which keeps every byte it is sent. */
package net.posprinter;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class POSConnect {
    public static final int DEVICE_TYPE_USB = 1;
    public static final int DEVICE_TYPE_BLUETOOTH = 2;
    public static final int CONNECT_SUCCESS = 1;
    public static final int CONNECT_FAIL = 2;

    public static Context appCtx;
    public static Executor backgroundThreadExecutor = Executors.newCachedThreadPool();
    public static Executor mainThreadExecutor;

    private POSConnect() {}

    public static void init(Context context) {
        appCtx = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        mainThreadExecutor = main::post;
    }

    public static IDeviceConnection createDevice(int type) {
        if (type != DEVICE_TYPE_USB && type != DEVICE_TYPE_BLUETOOTH) {
            throw new IllegalArgumentException("unknown device type " + type);
        }
        return new StandInPrinter.Connection();
    }

    /** The USB devices attached to this machine, as the USB service lists them. */
    public static List<UsbDevice> getUsbDevice(Context context) {
        UsbManager usb = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return usb == null ? new ArrayList<>() : new ArrayList<>(usb.getDeviceList().values());
    }
}
