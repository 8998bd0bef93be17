/*
 * Integer codes for page stages, app launch stages and launch kinds, foreground and background
 * events, and device levels. LazAPMEventSys checks incoming APM statuses against the Page and
 * AppLaunch values to decide what to forward.
 */
package com.zalnotra.lopstation.core.apm;

public interface LazAPMConstants {
    interface Page {
        int INIT_TIME = 0;
        int DRAW_START = 1;
        int VISIBLE = 2;
        int INTERACTIVE = 3;
    }

    interface AppLaunch {
        int LAUNCH_DRAW_START = 0;
        int LAUNCH_VISIBLE = 1;
        int LAUNCH_INTERACTIVE = 2;
        /**
         * LAUNCH_COMPLETED is 4, not 3, and it is the only launch status that LazAPMEventSys
         * passes on to listeners.
         */
        int LAUNCH_COMPLETED = 4;
        int COLD_LAUNCH = 0;
        int HOT_LAUNCH = 1;
    }

    interface OtherEvent {
        int NOTIFY_FOREGROUND_2_BACKGROUND = 1;
        int NOTIFY_BACKGROUND_2_FOREGROUND = 2;
        int NOTIFY_FOR_IN_BACKGROUND = 50;
    }

    /**
     * 设备等级
     */
    interface DeviceLevel {
        int DEVICE_LEVEL_2 = 2;
        int DEVICE_LEVEL_1 = 1;
        int DEVICE_LEVEL_0 = 0;
        /**
         * Negative levels mean no usable device level is available.
         */
        int DEVICE_LEVEL_NOT_READY = -2;
        int DEVICE_LEVEL_INNER_ERROR = -1;
        /**
         * 关闭这个功能, 返回无效等级
         */
        int DEVICE_LEVEL_CLOSE = -3;
    }
}
