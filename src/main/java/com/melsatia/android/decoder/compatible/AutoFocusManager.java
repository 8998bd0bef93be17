package com.melsatia.android.decoder.compatible;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.melsatia.android.decoder.helper.ScanLogger;

/**
 * Focuses a camera that has no continuous focus again and again, one focus a while after the last
 * one ended. Made and driven on the camera thread.
 */
public class AutoFocusManager implements Camera.AutoFocusCallback {

    private static final long FOCUS_INTERVAL_MS = 2000L;

    private final Camera mCamera;
    private final Handler mHandler = new Handler(Looper.myLooper());
    private final Runnable mFocus = this::focus;
    private boolean mFocusing;

    public AutoFocusManager(Camera camera) {
        mCamera = camera;
    }

    public void startAutoFocus() {
        mFocusing = true;
        focus();
    }

    public void stopAutoFocus() {
        mFocusing = false;
        mHandler.removeCallbacks(mFocus);
        try {
            mCamera.cancelAutoFocus();
        } catch (RuntimeException e) {
            ScanLogger.LogI("AutoFocusManager-cancelAutoFocus-exception " + e);
        }
    }

    public void stop() {
        stopAutoFocus();
    }

    private void focus() {
        if (!mFocusing) {
            return;
        }
        try {
            mCamera.autoFocus(this);
        } catch (RuntimeException e) {
            ScanLogger.LogI("AutoFocusManager-autoFocus-exception " + e);
            mHandler.postDelayed(mFocus, FOCUS_INTERVAL_MS);
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (mFocusing) {
            mHandler.postDelayed(mFocus, FOCUS_INTERVAL_MS);
        }
    }
}
