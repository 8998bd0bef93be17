package com.alibaba.mdlp.screen;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Screen capture (recording, casting) shows as a display besides the activity's own: the virtual
 * display a MediaProjection records into, or a mirror.
 */
public class ScreenCaptureSupport {

    /** The displays can be listed on this device. */
    public static boolean isSupported() {
        return true;
    }

    /** The activity's screen is being captured: a display other than its own is present. */
    public static boolean isSupported(Activity activity) {
        DisplayManager displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager == null) {
            return false;
        }
        int own = activity.getWindowManager().getDefaultDisplay().getDisplayId();
        for (Display display : displayManager.getDisplays()) {
            if (display.getDisplayId() != own) {
                return true;
            }
        }
        return false;
    }
}
