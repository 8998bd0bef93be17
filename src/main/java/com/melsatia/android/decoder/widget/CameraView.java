/*
 * SurfaceView that shows the camera preview and runs all camera work as tasks on the shared
 * CameraThread. Opening, starting, stopping, flash, capture and release therefore execute one
 * after another in posting order, and mCamera is read and written only inside those tasks. Frames
 * go to a CameraPreviewCallback through a single reused buffer, and the decoder setters just
 * forward to that callback. Starting a preview depends on an openCamera task having run first.
 * Otherwise the null camera makes realStartPreview fail and only log.
 */
package com.melsatia.android.decoder.widget;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.melsatia.android.decoder.callback.ScanResultCallBack;
import com.melsatia.android.decoder.callback.TakePictureCallBack;
import com.melsatia.android.decoder.compatible.AutoFocusManager;
import com.melsatia.android.decoder.core.DecoderConfig;
import com.melsatia.android.decoder.core.IDecoder;
import com.melsatia.android.decoder.helper.CameraHelper;
import com.melsatia.android.decoder.helper.ScanLogger;

public class CameraView extends SurfaceView
        implements SurfaceHolder.Callback {

    private byte[] buffer;
    private Camera mCamera;
    private CameraThread mCameraThread;
    private AutoFocusManager mAutoFocusManager;
    private CameraPreviewCallback mPreviewCallback;
    private ICameraState mCameraState;

    public CameraView(Context context) {
        super(context);
        getHolder().addCallback(this);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        getHolder().setKeepScreenOn(true);
        // Every CameraView shares this one CameraThread, so tasks from different views run in one
        // queue.
        mCameraThread = CameraThread.Holder.sCameraThread;
        initPreviewCallback();
    }

    private void autoFocusCheck() {
        // When continuous focus is unsupported or blacklisted, AutoFocusManager drives focus. It
        // is created once, with the camera current at that moment.
        if (!CameraHelper.isSupportContinueFocus(mCamera)) {
            if (mAutoFocusManager == null)
                mAutoFocusManager = new AutoFocusManager(mCamera);
            mAutoFocusManager.startAutoFocus();
        }
    }

    private void initPreviewCallback() {
        // The application context is passed, so the callback and its decoder do not hold this
        // view's context.
        Context appContext = getContext().getApplicationContext();
        mPreviewCallback = new CameraPreviewCallback(appContext);
        mPreviewCallback.setScanListener(new CameraPreviewCallback.IScanListener() {
            @Override
            public void stopPreviewWhenRecoginized() {
                // This posts a stop task rather than stopping the camera inside the frame
                // callback.
                stopPreview();
            }
        });
    }

    private void innerOnSurfaceChanged() {
        mCameraThread.runOnChildThread(new Runnable() {

            @Override
            public void run() {
                // Stopping before starting means a surface change restarts the preview on the
                // current holder. Both steps run as one task.
                realStopPreview();
                realStartPreview();
            }
        });
    }

    private void realStartPreview() {
        try {
            ScanLogger.LogI("CameraView-realStartPreview");
            // realStopPreview removes this holder callback, so it is added back here to keep
            // receiving surface changes.
            getHolder().addCallback(this);
            mCamera.cancelAutoFocus();
            mCamera.setPreviewDisplay(getHolder());
            mCamera.setDisplayOrientation(90);
            // The buffer is sized once, from the preview size at first start: width x height x 12
            // bits / 8 for NV21. For example, 1280x720 gives 1,382,400 bytes. A later preview-size
            // change keeps the old buffer.
            if (buffer == null) {
                Camera.Size size = mCamera.getParameters().getPreviewSize();
                buffer = new byte[size.width * size.height * ImageFormat.getBitsPerPixel(
                        ImageFormat.NV21) / 8];
            }
            // With setPreviewCallbackWithBuffer, frames are delivered only into queued buffers.
            // CameraPreviewCallback re-queues this one after each frame.
            mCamera.addCallbackBuffer(buffer);
            mCamera.setPreviewCallbackWithBuffer(mPreviewCallback);
            mCamera.startPreview();
            autoFocusCheck();
        } catch (Exception e) {
            ScanLogger.LogI("CameraView-realStartPreview-exception " + e.toString());
        }
    }

    private void realStopPreview() {
        try {
            ScanLogger.LogI("CameraView-realStopPreview");
            getHolder().removeCallback(this);
            mCamera.cancelAutoFocus();
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.stopPreview();
            if (mAutoFocusManager != null) {
                mAutoFocusManager.stopAutoFocus();
            }
        } catch (Exception e) {
            ScanLogger.LogI("CameraView-realStopPreview-exception " + e.toString());
        }
    }

    public void destroyCameraThread() {
        // This only clears queued tasks; it releases neither the camera nor the thread.
        if (mCameraThread != null)
            mCameraThread.destroy();
    }

    public void lightingFlash(final boolean lighting) {
        mCameraThread.runOnChildThread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (mCamera != null) {
                        // Torch mode is set by a full read and write of Parameters. Failures are
                        // logged, not thrown.
                        Camera.Parameters parameters = mCamera.getParameters();
                        parameters.setFlashMode(lighting ?
                                Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                        mCamera.setParameters(parameters);
                    }
                } catch (Exception e) {
                    Log.e("", "lighting Error" + e.toString());
                }
            }
        });
    }

    public void openCamera() {
        mCameraThread.runOnChildThread(new Runnable() {
            @Override
            public void run() {
                mCamera = CameraHelper.openCamera();
                // The listener is told only when opening succeeded, and the call comes from the
                // camera thread.
                if (mCamera != null && mCameraState != null) {
                    mCameraState.onCameraOpen(mCamera);
                }
            }
        });
    }

    public void releaseCamera() {
        mCameraThread.runOnChildThread(new Runnable() {
            @Override
            public void run() {
                // Teardown order is: stop the preview and focus, release the decoder, release the
                // camera, then notify. mCamera is cleared so later tasks find no camera.
                realStopPreview();
                if (mAutoFocusManager != null)
                    mAutoFocusManager.stop();
                if (mPreviewCallback != null)
                    mPreviewCallback.release();
                if (mCamera != null) {
                    mCamera.release();
                    mCamera = null;
                }
                if (mCameraState != null)
                    mCameraState.onCameraRelease();
            }
        });
    }

    public void setCameraStateCallback(ICameraState cameraState) {
        mCameraState = cameraState;
    }

    public void setDecoder(IDecoder decoder) {
        if (mPreviewCallback != null)
            mPreviewCallback.setDecoder(decoder);
    }

    public void setDecoderConfig(DecoderConfig decoderConfig) {
        if (mPreviewCallback != null)
            mPreviewCallback.setDecoderConfig(decoderConfig);
    }

    public void setScanResultCallBack(ScanResultCallBack scanResultCallBack) {
        if (mPreviewCallback != null)
            mPreviewCallback.setScanResultCallBack(scanResultCallBack);
    }

    public void setScannerConfig(
            Camera.Size previewSize,
            IDecoder decoder,
            DecoderConfig decoderConfig
    ) {
        if (mPreviewCallback != null)
            mPreviewCallback.initDecoder(previewSize, decoder, decoderConfig);
    }

    public void startPreview() {
        mCameraThread.runOnChildThread(new Runnable() {
            @Override
            public void run() {
                realStartPreview();
            }
        });
    }

    public void stopPreview() {
        mCameraThread.runOnChildThread(new Runnable() {
            @Override
            public void run() {
                realStopPreview();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /**
     * Android calls this at least once after the surface is created. The preview therefore first
     * starts here, and it restarts here on every size change.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        ScanLogger.LogI("CameraView-surfaceChanged");
        innerOnSurfaceChanged();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Both methods are called on the camera thread, not the main thread.
     */
    public interface ICameraState {
        void onCameraOpen(Camera camera);
        void onCameraRelease();
    }

    public void takePicture(final TakePictureCallBack callBack) {
        mCameraThread.runOnChildThread(new Runnable() {
            @Override
            public void run() {
                if (mCamera != null) {
                    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            // Once the JPEG arrives, a stop task is posted that also clears the
                            // frame callback and focus. Showing a preview again needs
                            // startPreview.
                            stopPreview();
                            callBack.onPictureTake(data);
                        }
                    };
                    // Only the JPEG callback is passed; the shutter and raw callbacks are null.
                    mCamera.takePicture(null, null, pictureCallback);
                }
            }
        });
    }

}
