/*
 * Reads the user's chosen MTop environment from default SharedPreferences and forwards header
 * settings to MtopSetting. init must run before any environment lookup, because the preferences
 * are opened from the stored context.
 */
package com.zalnotra.lmsandroid.survey.network.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.MtopSetting;

public class EnvComponentUtils {
    public static String TAG = "xxx";
    public static final int ENV_MODE_NONE = 0;
    public static final int ENV_MODE_TEST = 1;//日常
    public static final int ENV_MODE_PREPARE = 2;//预发
    public static final int ENV_MODE_ONLINE =3;
    public static final String APP_ENV_CONFIG_KEY = "app_env_setting_config";
    private static final String NETWORK_CERTIFIED = "network_certified";
    public static Context sApplication;

    /**
     * 获取用户设定环境
     */
    public static EnvModeEnum getConfigEnvMode() {
        // A missing key defaults to 3, giving ONLINE; any other value besides 1 or 2, including 0
        // or an out-of-range number such as 7, also maps to ONLINE.
        int configEnvMode = PreferenceManager.getDefaultSharedPreferences(sApplication).getInt(APP_ENV_CONFIG_KEY, ENV_MODE_ONLINE);
        switch (configEnvMode) {
            case ENV_MODE_TEST:
                return EnvModeEnum.TEST;
            case ENV_MODE_PREPARE:
                return EnvModeEnum.PREPARE;
            case ENV_MODE_ONLINE:
            default:
                return EnvModeEnum.ONLINE;
        }
    }

    public static void init(Context application) {
        sApplication = application;
    }

    /**
     * True only when the stored mode is 1.
     */
    public static boolean isDailyEnv(){
        return getConfigEnvMode() == EnvModeEnum.TEST;
    }

    public static void setMTopParams(String name, String value) {
        // Always passes the fixed "INNER" and "HEADER" arguments; only the header name and value
        // vary.
        MtopSetting.setParam("INNER", "HEADER", name, value);
    }

    private static int getDefaultNetworkTransmissionType() {
        return 0;
    }


}
