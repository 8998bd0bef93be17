package com.journeyapps.barcodescanner.camera;

import android.hardware.Camera;

/**
 * Takes a photo with the open camera of a {@link CameraInstance}, for {@link
 * com.journeyapps.barcodescanner.CaptureView}. The camera classes of zxing-android-embedded keep
 * their Camera and camera thread to their package, so this sits in it.
 */
public final class PictureTaker {

    private PictureTaker() {}

    /**
     * On the camera thread; the callback gets the JPEG there, and the preview stops.
     */
    public static void takePicture(CameraInstance instance, int jpegQuality, Camera.PictureCallback callback) {
        if (instance == null || !instance.isOpen()) {
            return;
        }
        instance.getCameraThread().enqueue(() -> {
            Camera camera = instance.getCameraManager().getCamera();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setJpegQuality(jpegQuality);
            camera.setParameters(parameters);
            camera.takePicture(null, null, callback);
        });
    }
}
