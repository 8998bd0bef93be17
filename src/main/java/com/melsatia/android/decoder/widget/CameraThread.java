/*
 * Provides one process-wide background looper thread, created on first access through Holder, that
 * runs posted camera tasks one at a time in posting order. destroy only clears pending tasks; the
 * thread keeps running.
 */
package com.melsatia.android.decoder.widget;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * camera的工作与主线程分开
 */
public class CameraThread {

    public static final String CAMERA_THREAD = "camera_thread";

    private HandlerThread mThread = new HandlerThread(CAMERA_THREAD);
    private Handler mHandler;

    public static class Holder {
        public static CameraThread sCameraThread = new CameraThread();
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 在相机线程中执行任务
     */
    public void runOnChildThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    private CameraThread() {
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

}
