/*
 * Hosts a camera preview inflated from a layout and passes lifecycle, torch and capture calls on
 * to it, drawing nothing over the preview itself. Construction inflates the layout named by the
 * zxing_scanner_layout attribute, or the default layout, and requires it to contain a
 * CameraPreview with the id camera_preview. initializeFromIntent then sets the camera settings and
 * the quality that takePicture later uses. Torch changes also notify an optional TorchListener,
 * and the volume keys switch the torch on and off.
 */
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.journeyapps.barcodescanner.camera.CameraSettings;
import com.journeyapps.barcodescanner.camera.PictureTaker;
import com.zalnotra.zxing.client.android.R;

/**
 * 仅处理相机拍摄，不在预览框体内绘制取景框等界面元素
 */
public class CaptureView extends FrameLayout {

    /**
     * Set once in initialize; initialize throws when the layout lacks it, so it is non-null on any
     * constructed instance.
     */
    private CameraPreview cameraPreview;

    private TorchListener torchListener;

    /**
     * Quality handed to PictureTaker; stays 100 until initializeFromIntent stores another value.
     */
    private int imageQuality = 100;


    public CaptureView(Context context) {
        super(context);
        initialize();
    }

    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public CaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    /**
     * Used by the code-only constructor; with null attrs the styled lookup yields no value, so the
     * default layout is inflated.
     */
    private void initialize() {
        initialize(null);
    }

    private void initialize(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.zxing_view);
        int layoutId = a.getResourceId(R.styleable.zxing_view_zxing_scanner_layout,
                R.layout.default_capture_view);
        a.recycle(); // 调用 recycle 来释放 TypedArray

        // With this view as root the layout is attached as its children and the root is returned,
        // so the lookup searches everything just inflated.
        View view = inflate(getContext(), layoutId, this);
        cameraPreview = (CameraPreview) view.findViewById(R.id.camera_preview);

        // Failing here keeps the later calls that dereference cameraPreview from hitting null.
        if (cameraPreview == null) {
            throw new IllegalArgumentException("There is no a com.journeyapps.barcodescanner.CameraPreview on provided layout " +
                    "with the id \"camera_preview\".");
        }
        // 关键处理，初始化解析attrs参数，解析camera设置的门面对象
        cameraPreview.initializeAttributes(attrs);
    }

    public CameraPreview getCameraPreview() {
        return (CameraPreview) findViewById(R.id.camera_preview);
    }


    /**
     * Replaces any earlier camera settings; quality is the JPEG quality of the photos taken.
     */
    public void initializeFromIntent(Intent intent, int quality) {
        CameraSettings settings = new CameraSettings();

        // scanCameraId
        if (intent.hasExtra("SCAN_CAMERA_ID")) {
            // The -1 default and the >= 0 check leave the CameraSettings default camera in place
            // when the extra is negative; e.g. SCAN_CAMERA_ID=1 requests camera 1,
            // SCAN_CAMERA_ID=-3 requests nothing.
            int cameraId = intent.getIntExtra("SCAN_CAMERA_ID", -1);
            if (cameraId >= 0) {
                settings.setRequestedCameraId(cameraId);
            }
        }

        imageQuality = quality;

        cameraPreview.setCameraSettings(settings);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so it is not passed to super; the focus and camera keys
        // are swallowed with no action.
        switch (keyCode) {
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                // Handle these events so they don't launch the Camera app
                return true;
            // Use volume up/down to turn on light
            case KeyEvent.KEYCODE_VOLUME_UP:
                setTorchOn();
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                setTorchOff();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Call when Activity is paused.
     */
    public void pause() {
        cameraPreview.pause();
    }

    /***
     * DO NOT call on main thread.
     */
    public void pauseAndWait() {
        cameraPreview.pauseAndWait();
    }

    public void resume() {
        cameraPreview.resume();
    }

    public void setTorchListener(TorchListener listener) {
        this.torchListener = listener;
    }

    /**
     * The listener is notified right after the request goes to the preview; nothing here checks
     * whether the torch state actually changed.
     */
    public void setTorchOff() {
        cameraPreview.setTorch(false);
        if (torchListener != null) {
            torchListener.onTorchOff();
        }
    }

    public void setTorchOn() {
        cameraPreview.setTorch(true);
        if (torchListener != null) {
            torchListener.onTorchOn();
        }
    }

    /**
     * Combines the preview's current camera instance with the stored quality; the result reaches
     * the caller through the handler.
     */
    public void takePicture(Camera.PictureCallback handler) {
        if (cameraPreview != null) {
            PictureTaker.takePicture(cameraPreview.getCameraInstance(), imageQuality, handler);
        }
    }


    /**
     * Callbacks fired by setTorchOn and setTorchOff, including when the volume keys trigger them.
     */
    public interface TorchListener {
        void onTorchOn();

        void onTorchOff();
    }

}
