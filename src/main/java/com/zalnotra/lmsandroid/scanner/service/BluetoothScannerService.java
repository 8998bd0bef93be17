/*
 * Runs a started service that connects over Bluetooth RFCOMM to a bonded device whose name
 * contains CS3070, then rebroadcasts what it reads as ACTION_SCANNER_DATA. Any start action except
 * the status check posts a pair message to a background handler. Pairing either connects at once
 * or requests UUIDs via SDP, and BluetoothReceiver turns the ACTION_UUID reply into a connect
 * message. Once connected, a Timer polls the socket. The socket, the device and the timer are
 * shared by the handler, timer and receiver threads. Failures and ACL disconnects end in
 * closeSocket, which broadcasts ACTION_SCANNER_NO_CONNECTION.
 */
package com.zalnotra.lmsandroid.scanner.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BluetoothScannerService extends Service {
    public static final String COMMAND_CREATE_CONNECTION = "com.zalnotra.lms.action.COMMAND_CREATE_CONNECTION";
    public static final String COMMAND_CHECK_CONNECTION_STATUS = "com.zalnotra.lms.action.COMMAND_CHECK_CONNECTION_STATUS";
    public static final String ACTION_SCANNER_CONNECTED = "com.zalnotra.lms.action.scanner__just_connected";
    public static final String ACTION_SCANNER_ALREADY_CONNECTED = "com.zalnotra.lms.action.scanner_already_connected";
    public static final String ACTION_SCANNER_NO_CONNECTION = "com.zalnotra.lms.action.scanner_disconnected";
    public static final String ACTION_SCANNER_DATA = "com.zalnotra.lms.scanner_data";
    public static final String EXTRA_SCANNER_DATA = "extra_scanner_data";
    public static final String ACTION_SCANNER_NOT_FOUND = "com.zalnotra.lms.action.scanner_not_found";
    private static final String BLUETOOTH_NAME = "CS3070";
    private static final int MESSAGE_PAIR_DEVICE = 1;
    private static final int MESSAGE_CREATE_CONNECTION = 2;
    private static final int INTERVAL_TIME_READ_BARCODE = 500;

    private BluetoothDevice scanner;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothSocket socket;
    private Handler connectionHandler;
    private BroadcastReceiver broadcastReceiver;
    /**
     * This field is volatile because the handler thread replaces it while onDestroy reads it on
     * the main thread.
     */
    private volatile Timer readTimer;

    @Override
    public void onCreate() {
        super.onCreate();
        broadcastReceiver = new BluetoothReceiver();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Connection work runs on this thread, so the blocking socket.connect never runs on the
        // main thread.
        HandlerThread handlerThread = new HandlerThread("bluetooth");
        handlerThread.start();
        connectionHandler = new ConnectionHandler(handlerThread.getLooper());
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_UUID);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        if (readTimer != null) {
            readTimer.cancel();
        }
        closeSocket();
        // Quitting the looper ends the handler thread and drops any messages still queued.
        connectionHandler.getLooper().quit();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the sticky service, and a null adapter
        // means the device has no Bluetooth. In both cases the service only stays sticky.
        if (intent == null || bluetoothAdapter == null){
            return START_STICKY;
        }
        if (COMMAND_CHECK_CONNECTION_STATUS.equals(intent.getAction())) {
            if (socket != null && socket.isConnected()) {
                Intent connected = new Intent(ACTION_SCANNER_ALREADY_CONNECTED);
                sendBroadcast(connected);
            } else {
                Intent notConnected = new Intent(ACTION_SCANNER_NO_CONNECTION);
                sendBroadcast(notConnected);
            }

        } else {
            // Every other action, including COMMAND_CREATE_CONNECTION, starts pairing.
            connectionHandler.sendEmptyMessage(MESSAGE_PAIR_DEVICE);
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on the bluetooth handler thread, so pairing and connecting happen one after another
     * there.
     */
    public class ConnectionHandler extends Handler {
        public ConnectionHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_CREATE_CONNECTION) {
                // Skips a second connect when both the pairing path and an ACTION_UUID reply post
                // connect messages.
                if (socket != null && socket.isConnected()) {
                    return;
                }
                establishConnection();
            } else if (msg.what == MESSAGE_PAIR_DEVICE) {
                pairBluetooth();
            }
        }
    }

    private void establishConnection(){
        try {
            // Only the first advertised UUID is used as the service record. If there is none, the
            // method returns silently and sends no broadcast.
            ParcelUuid[] parcelUuids = scanner.getUuids();
            if (parcelUuids == null || parcelUuids.length == 0 || parcelUuids[0] == null){
                return;
            }
            UUID uuid = parcelUuids[0].getUuid();
            socket = scanner.createInsecureRfcommSocketToServiceRecord(uuid);

            // Blocks the handler thread until the connection succeeds or fails. A failure lands in
            // the catch and calls closeSocket.
            socket.connect();
            sendBroadcast(new Intent(ACTION_SCANNER_CONNECTED));
            // Cancels the timer from an earlier connection so that only one reader polls the
            // socket.
            if (readTimer != null) {
                readTimer.cancel();
            }
            readTimer = new Timer();
            readTimer.schedule(new ReadingBarcode(), 0, INTERVAL_TIME_READ_BARCODE);
        } catch (IOException ignore) {
            closeSocket();
        }
    }

    public class ReadingBarcode extends TimerTask{
        private ReadingBarcode() {}

        @Override
        public void run() {
            // cancel stops this task for good. A later connection schedules a fresh timer.
            if (!socket.isConnected()){
                cancel();
                return;
            }
            try {
                InputStream inputStream = socket.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[128];
                int bytesRead;
                // Checking available() keeps the poll from blocking: with no buffered bytes, this
                // run ends and waits for the next tick.
                if (inputStream.available() > 0){
                    do {
                        bytesRead = inputStream.read(buffer);
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                    } while (inputStream.available() > 0);
                    // Decoded with the platform default charset. One tick's bytes may hold several
                    // scans, which BarcodeFixer reduces to the last.
                    String result = new String(byteArrayOutputStream.toByteArray());
                    if (result.trim().isEmpty()){
                        return;
                    }
                    String fixedBarcode = BarcodeFixer.fix(result);
                    Intent intent = new Intent(ACTION_SCANNER_DATA);
                    // trim removes the carriage return that fix appends again.
                    intent.putExtra(EXTRA_SCANNER_DATA, fixedBarcode.trim());
                    sendBroadcast(intent);
                }
            } catch (IOException ignore) {
                closeSocket();
            }
        }
    }

    public class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_UUID.equals(action)) {
                ParcelUuid uuid = intent.getParcelableExtra(BluetoothDevice.EXTRA_UUID);
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only the reply for the chosen scanner triggers a connect. UUID replies for other
                // devices are ignored.
                if (uuid == null || device == null || !device.equals(scanner)){
                    return;
                }
                connectionHandler.sendEmptyMessage(MESSAGE_CREATE_CONNECTION);
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                // An ACL disconnect from any device closes the socket, because the device is not
                // checked here.
                closeSocket();
            }
        }
    }

    private void pairBluetooth(){
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        scanner = getBluetoothScanner(bondedDevices);
        if (scanner == null) {
            Intent intent = new Intent(ACTION_SCANNER_NOT_FOUND);
            sendBroadcast(intent);
            return;
        }
        // Cached UUIDs allow an immediate connect. Otherwise the SDP fetch answers later through
        // BluetoothReceiver's ACTION_UUID branch.
        if (scanner.getUuids() != null) {
            connectionHandler.sendEmptyMessage(MESSAGE_CREATE_CONNECTION);
        } else {
            scanner.fetchUuidsWithSdp();
        }
    }

    /**
     * Returns the first bonded device, in set order, whose name contains BLUETOOTH_NAME, or null
     * if none does.
     */
    private BluetoothDevice getBluetoothScanner(Set<BluetoothDevice> bondedDevices){
        BluetoothDevice bluetoothDevice = null;
        if (!bondedDevices.isEmpty()) {
            for (BluetoothDevice bDevice : bondedDevices){
                if (bDevice != null && bDevice.getName() != null && bDevice.getName().contains(BLUETOOTH_NAME)){
                    bluetoothDevice = bDevice;
                    break;
                }
            }
        }
        return bluetoothDevice;
    }

    /**
     * The disconnect broadcast is sent whether close succeeds or throws. socket stays non-null
     * afterwards, so repeated calls broadcast again.
     */
    private void closeSocket(){
        if (socket != null){
            try {
                socket.close();
                sendBroadcast(new Intent(ACTION_SCANNER_NO_CONNECTION));
            } catch (IOException ignore) {
                sendBroadcast(new Intent(ACTION_SCANNER_NO_CONNECTION));
            }
        }
    }
}
