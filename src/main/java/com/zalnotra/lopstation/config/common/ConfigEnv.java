package com.zalnotra.lopstation.config.common;

import android.app.Application;

import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

public class ConfigEnv {
    public static String CHANNEL = "300000";
    public static String CHANNEL_MIDDLE_NAME = "@lop_station_";
    public static String VERSION_NAME = "1.0.0";
    public static String TTID = CHANNEL + CHANNEL_MIDDLE_NAME + VERSION_NAME;

    public static void initChannel(Application cxt){
        // TTID must be rebuilt after VERSION_NAME changes, since it does not update on its own.
        VERSION_NAME = AppInfoUtil.getAppVersion(cxt);
        TTID = CHANNEL + CHANNEL_MIDDLE_NAME + VERSION_NAME;
        Logger.d("ConfigEnv","ttid is:"+TTID);
    }
}
