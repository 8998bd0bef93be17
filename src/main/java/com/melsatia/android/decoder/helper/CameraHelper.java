/*
 * Static helpers that set up a legacy android.hardware.Camera for scanning: opening camera 0 and
 * choosing the preview size, picture size, focus mode and preview frame rate. setCameraParams
 * reads the camera's Parameters once and lets setPreviewSize, setPictureSize and setFocusMode edit
 * that same object. It then writes the object back with setParameters, so none of the edits apply
 * until that final call. setFrameRate uses the same read, edit and write pattern for fps. Every
 * public method that touches the camera catches exceptions and logs them through ScanLogger
 * instead of throwing.
 */
package com.melsatia.android.decoder.helper;

import android.content.Context;
import android.hardware.Camera;

import androidx.annotation.NonNull;

import com.melsatia.android.decoder.compatible.FocusBlackList;
import com.melsatia.android.decoder.compatible.FpsBlackList;
import com.melsatia.android.decoder.core.CameraFrameLevelEnum;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CameraHelper {

    private static final String TAG = "CameraHelper";

    /**
     * 获取最合适的预览尺寸：先按宽高比筛选，再取高度最接近的尺寸
     */
    public static Camera.Size getOptimalSize(
            @NonNull List<Camera.Size> sizes,
            int width, int height) {

        // Ratios within 0.1 count as matching. For example, a 1920x1080 target gives 1.78, so
        // 1280x720 (1.78) passes and 640x480 (1.33) is skipped.
        final double ASPECT_TOLERANCE = 0.1;
        // This is double division, so a height of 0 gives Infinity instead of throwing. Every size
        // then fails the ratio test and the fallback loop chooses.
        double targetRatio = (double) width / height;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        for (Camera.Size size : sizes) {

            double ratio = (double) size.width / size.height;

            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            // Among matching sizes, the one whose height is nearest the requested height wins.
            // Ties keep the earlier entry because the test is strict.
            if (Math.abs(size.height - height) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - height);
            }
        }

        // No size matched the ratio, so the nearest height is taken regardless of shape. An empty
        // list leaves the result null.
        if (optimalSize == null) {

            minDiff = Double.MAX_VALUE;

            for (Camera.Size size : sizes) {

                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - height);
                }
            }

        }
        return optimalSize;
    }

    /**
     * 是否支持连续对焦
     */
    public static boolean isSupportContinueFocus(Camera camera) {

        if (camera == null) return false;

        // Any exception, such as getParameters failing on a released camera, is logged and treated
        // as unsupported.
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFocusModes();
            // Blacklisted devices report false even when the mode is listed, and CameraView then
            // drives focus with AutoFocusManager.
            if (FocusBlackList.inBlackList()) return false;
            return modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } catch (Exception e) {
            ScanLogger.LogI(TAG + "-isSupportContinueFocus-exception " + e.toString());
            return false;
        }

    }

    public static Camera openCamera() {
        Camera c = null;
        try {
            // Only camera id 0 is opened. If open throws (for example, the camera is in use), the
            // exception is logged and null is returned, so callers must check for null.
            c = Camera.open(0);
        } catch (Exception e) {
            ScanLogger.LogI(TAG + "-openCamera-exception " + e.toString());
        }
        return c;
    }

    /**
     * 设置帧率
     */
    private static void setBestPreviewFPS(
            Camera.Parameters parameters,
            int minFPS,
            int maxFPS
    ) {
        List<int[]> supportedPreviewFpsRanges = parameters.getSupportedPreviewFpsRange();
        // If no ranges are reported, the parameters are left untouched.
        if (supportedPreviewFpsRanges == null || supportedPreviewFpsRanges.isEmpty())
            return;
        int[] suitableFpsRange = null;
        int maxRangeFpsSum = 0;
        for (int[] fps : supportedPreviewFpsRanges) {
            int minFps = fps[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            int maxFps = fps[Camera.Parameters.PREVIEW_FPS_MAX_INDEX];
            // Ranges are in fps times 1000, so a range qualifies only if it lies entirely inside
            // [minFPS, maxFPS] fps. With 30 and 30, only 30000-30000 passes.
            if (minFps >= minFPS * 1000 && maxFps <= maxFPS * 1000) {
                // The range score is the product of its bounds in whole fps, and the highest score
                // is kept. For example, 15-30 scores 450 and 30-30 scores 900.
                int rangeSum = minFps / 1000 * (maxFps / 1000);
                if (rangeSum > maxRangeFpsSum) {
                    maxRangeFpsSum = rangeSum;
                    suitableFpsRange = fps;
                }
            }
        }
        // If no range fits, the current fps range stays as it is.
        if (suitableFpsRange != null) {
            int[] currentFps = new int[2];
            parameters.getPreviewFpsRange(currentFps);
            // setPreviewFpsRange is called only when the chosen range differs from the current
            // one. It takes effect when the caller runs Camera.setParameters.
            boolean equal = Arrays.equals(currentFps, suitableFpsRange);
            if (!equal) {
                parameters.setPreviewFpsRange(suitableFpsRange[0], suitableFpsRange[1]);
                ScanLogger.LogI(TAG + "-setBestPreviewFPS "
                        + "min= " + suitableFpsRange[0] + " "
                        + "max= " + suitableFpsRange[1]);
            }
        }
    }

    public static void setCameraParams(
            Camera camera,
            Context context,
            int previewWidth, int previewHeight) {
        if (camera == null) return;
        // Any exception aborts before setParameters, so none of the edits are applied. This
        // includes a null size from an empty preview list.
        try {
            Camera.Parameters parameters = camera.getParameters();
            setPreviewSize(parameters, context, previewWidth, previewHeight);
            setPictureSize(parameters, context);
            setFocusMode(parameters);
            // The display orientation is a direct camera call, not part of Parameters, so it
            // applies even before setParameters.
            camera.setDisplayOrientation(90);
            camera.setParameters(parameters);
        } catch (Exception e) {
            ScanLogger.LogI(TAG + "-setCameraParams-exception " + e.toString());
        }
    }

    private static void setFocusMode(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFocusModes();
        // Blacklisted devices are forced to FOCUS_MODE_AUTO even when continuous focus is listed.
        if (FocusBlackList.inBlackList()) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        } else if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
    }

    public static void setFrameRate(
            Camera camera, CameraFrameLevelEnum cfle) {
        try {
            // A null camera throws here, and the catch below logs it.
            Camera.Parameters parameters = camera.getParameters();
            // On FpsBlackList devices the requested level is ignored. The range is pinned to a
            // fixed 15 fps, but only if the camera lists exactly 15000-15000; otherwise fps stays
            // unchanged.
            if (FpsBlackList.inBlackList()) {
                List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
                if (ranges != null) {
                    boolean resume = false;
                    for (int[] range : ranges) {
                        if (range.length == 2) {
                            if (range[0] == 15000 && range[1] == 15000) {
                                resume = true;
                                break;
                            }
                        }
                    }
                    if (resume)
                        parameters.setPreviewFpsRange(15000, 15000);
                }
            } else {
                if (cfle != null) {
                    // The level is used as both the minimum and the maximum, so only a fixed range
                    // of exactly that many fps can be chosen.
                    int fps = cfle.level;
                    setBestPreviewFPS(parameters, fps, fps);
                }
            }
            camera.setParameters(parameters);
        } catch (Exception e) {
            ScanLogger.LogI(TAG + "-setFrameRate-exception " + e.toString());
        }
    }

    private static void setPictureSize(Camera.Parameters parameters, Context context) {
        List<Camera.Size> sizeList = parameters.getSupportedPictureSizes();
        // screenConfig[0] is compared with each picture width, and only an exact match is taken.
        int[] screenConfig = DeviceHelper.getScreenConfig(context);
        int index = -1;
        int compare = screenConfig[0];
        for (int i = 0; i < sizeList.size(); i++) {
            int abs = Math.abs(compare - sizeList.get(i).width);
            if (abs == 0) {
                index = i;
                break;
            }
        }
        // Without an exact match, the middle entry of the supported list is used (9 sizes gives
        // index 4). An empty list throws on get, and setCameraParams catches that.
        if (index == -1) {
            index = sizeList.size() / 2;
        }
        Camera.Size size = sizeList.get(index);
        parameters.setPictureSize(size.width, size.height);
    }

    private static void setPreviewSize(
            Camera.Parameters parameters,
            Context context,
            int width, int height) {
        List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
        // 宽高反过来传给 getOptimalSize
        int[] screenConfig;
        // A zero width or height means no size was requested, so the screen configuration is used
        // instead.
        if (width == 0 || height == 0)
            screenConfig = DeviceHelper.getScreenConfig(context);
        else {
            screenConfig = new int[2];
            screenConfig[0] = width;
            screenConfig[1] = height;
        }
        // For example, a 1080x1920 request becomes target width 1920 and height 1080 (ratio 1.78),
        // matching the 90-degree rotation applied in setCameraParams. A null result from an empty
        // list throws on the next line and is caught by setCameraParams.
        Camera.Size previewSize = getOptimalSize(sizeList, screenConfig[1], screenConfig[0]);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        ScanLogger.LogI(TAG + "-setPreviewSize "
                + previewSize.width + " "
                + previewSize.height
        );
    }


}
