/*
 * Hosts a full-size camera preview for scanning inside a FrameLayout that initScanView attaches to
 * a parent. openCamera builds a fresh CameraView and waits for its open callback, which measures
 * the surface if needed, applies camera parameters and frame rate, and passes the preview size,
 * decoder and config to the CameraView before adding it on the main thread. On release, the main
 * thread tears down the camera thread and detaches the views. The decoder, config and result
 * callback are cached in fields so that views created later get them.
 */
package com.melsatia.android.decoder.widget;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.melsatia.android.decoder.callback.ScanResultCallBack;
import com.melsatia.android.decoder.callback.TakePictureCallBack;
import com.melsatia.android.decoder.core.CameraFrameLevelEnum;
import com.melsatia.android.decoder.core.DecoderConfig;
import com.melsatia.android.decoder.core.IDecoder;
import com.melsatia.android.decoder.helper.CameraHelper;
import com.melsatia.android.decoder.helper.ScanLogger;

public class ScanView extends FrameLayout {
    private static final String TAG = "ScanView";

    private IDecoder mDecoder;
    private DecoderConfig mConfig;
    private ScanResultCallBack mResultCallBack;
    private CameraView mCameraView;
    /**
     * Zero means not yet measured. Once onCameraOpen measures these values, they are kept and
     * reused by every later openCamera.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    /**
     * Private so that instances come only from initScanView, which always attaches them to a
     * parent.
     */
    private ScanView(@NonNull Context context) {
        super(context);
    }

    public static ScanView initScanView(ViewGroup parent) {
        ScanView scanView = new ScanView(parent.getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(scanView, lp);
        return scanView;
    }

    /**
     * Parameters are applied before the preview size is read, so the size reflects them. Only the
     * size read and the view setup are inside the try; on failure the message is logged and the
     * CameraView is not added.
     */
    private void initScanner(Camera camera) {
        setCameraParams(camera);
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            mCameraView.setScannerConfig(size, mDecoder, mConfig);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    addView(mCameraView, lp);
                }
            });
        } catch (Exception e) {
            ScanLogger.LogI(TAG + "-onCameraOpen exception " + e.toString());
        }
    }

    /**
     * Always posts, even from the main thread, so the runnable runs on a later loop pass rather
     * than inline.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Frame rate falls back to HIGH when no DecoderConfig has been set.
     */
    private void setCameraParams(Camera camera) {
        CameraHelper.setCameraParams(camera, getContext(), surfaceWidth, surfaceHeight);
        if (mConfig != null) {
            CameraHelper.setFrameRate(camera, mConfig.getFrameRateLevelEnum());
        } else {
            CameraHelper.setFrameRate(camera, CameraFrameLevelEnum.HIGH);
        }
    }

    public void activeScanner() {
        if (mCameraView != null) {
            mCameraView.startPreview();
        }
    }

    public void lightingFlash(boolean isOpen) {
        if (mCameraView != null) {
            mCameraView.lightingFlash(isOpen);
        }
    }

    /**
     * Each call replaces mCameraView with a new view and hands over the result callback only here.
     * The final local lets the release callback tell whether it belongs to a replaced view.
     */
    public void openCamera() {
        final CameraView cameraView = new CameraView(getContext());
        mCameraView = cameraView;
        mCameraView.setScanResultCallBack(mResultCallBack);
        mCameraView.setCameraStateCallback(new CameraView.ICameraState() {
            @Override
            public void onCameraOpen(final Camera camera) {
                ScanLogger.LogI(TAG + "-onCameraOpen");
                if (surfaceWidth == 0 || surfaceHeight == 0) {
                    // Size unknown until layout; measure on the next frame
                    post(new Runnable() {
                        @Override
                        public void run() {
                            surfaceWidth = getWidth();
                            surfaceHeight = getHeight();
                            initScanner(camera);
                        }
                    });
                } else {
                    initScanner(camera);
                }
            }

            @Override
            public void onCameraRelease() {
                ScanLogger.LogI(TAG + "-onCameraRelease");
                // Tearing down the thread and removing the child must happen on the UI thread,
                // after the camera is released. Once openCamera has made a newer view, the shared
                // camera thread's tasks and the attached view are the newer one's, so only this
                // callback's own view is removed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (cameraView != mCameraView) {
                            removeView(cameraView);
                            return;
                        }
                        mCameraView.destroyCameraThread();
                        removeAllViews();
                    }
                });
            }
        });
        // Callbacks are registered before opening so that the first open report finds them.
        mCameraView.openCamera();
    }

    /**
     * Views are removed later, in onCameraRelease, not here.
     */
    public void releaseCamera() {
        if (mCameraView != null) {
            mCameraView.releaseCamera();
        }
    }

    /**
     * Stored for the next initScanner and forwarded to the current view, if any.
     */
    public void setDecoder(IDecoder decoder) {
        this.mDecoder = decoder;
        if (mCameraView != null) {
            mCameraView.setDecoder(mDecoder);
        }
    }

    public void setDecoderConfig(DecoderConfig config) {
        this.mConfig = config;
        if (mCameraView != null) {
            mCameraView.setDecoderConfig(mConfig);
        }
    }

    /**
     * Only stored. It reaches a CameraView at the next openCamera, so set it first.
     */
    public void setScanResultCallBack(ScanResultCallBack resultCallBack) {
        this.mResultCallBack = resultCallBack;
    }

    /**
     * Before openCamera, the request is dropped and this method does not call the callback.
     */
    public void takePicture(TakePictureCallBack callBack) {
        if (mCameraView != null) {
            mCameraView.takePicture(callBack);
        }
    }

}
