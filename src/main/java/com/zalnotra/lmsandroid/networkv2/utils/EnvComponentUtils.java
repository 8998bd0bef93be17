/*
 * Holds the Application passed to init and uses it to read and write settings in shared
 * preferences: an int environment mode in the default preferences, mapped to EnvModeEnum, and an
 * int transmission type in "pref_file_network". It also forwards a country code, header parameters
 * and SPDY/SSL flags to the network libraries. init must run before any preference method or
 * DeviceData.getDeviceId, since they dereference sApplication.
 */
package com.zalnotra.lmsandroid.networkv2.utils;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import anetwork.channel.config.NetworkConfigCenter;

import com.zalnotra.lopstation.config.mtop.MtopConfigMgt;
import com.zalnotra.lopstation.config.mtop.MtopDomain;
import com.zalnotra.lmsandroid.networkv2.networkmonitor.NetworkMonitorManager;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.MtopSetting;

/**
 * 环境组件工具类；初始化操作
 *
 */
public class EnvComponentUtils {

    public static final String APP_ENV_CONFIG_KEY = "app_env_setting_config";
    /**
     * Null until init runs.
     */
    public static Application sApplication;

    /**
     * Stored int codes for the environment mode; NONE has no case in getConfigEnvMode, so it reads
     * back as ONLINE.
     */
    public static final int ENV_MODE_NONE = 0;
    public static final int ENV_MODE_TEST = 1;
    public static final int ENV_MODE_PREPARE = 2;
    public static final int ENV_MODE_ONLINE = 3;
    private static final String NETWORK_CERTIFIED = "network_certified";
    /**
     * Log tag also used by FASTJsonUtils.
     */
    public static String TAG = "NetworkSDK";

    /**
     * 初始化
     */
    public static void init(Application application){
        sApplication = application;
        NetworkMonitorManager.getInstance().init(application);
    }

    /**
     * 是否为日常环境
     */
    public static boolean isDailyEnv() {
        // True only when the stored code is ENV_MODE_TEST (1).
        return getConfigEnvMode() == EnvModeEnum.TEST;
    }

    /**
     * 获取当前存储的环境模式
     */
    public static EnvModeEnum getConfigEnvMode() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApplication);
        // With no saved value the mode is ONLINE (3).
        int index = sp.getInt(APP_ENV_CONFIG_KEY, ENV_MODE_ONLINE);

        switch (index) {
            case EnvComponentUtils.ENV_MODE_TEST:
                return EnvModeEnum.TEST;
            case EnvComponentUtils.ENV_MODE_PREPARE:
                return EnvModeEnum.PREPARE;
            case EnvComponentUtils.ENV_MODE_ONLINE:
            // Any unlisted code, e.g. 0 or 7, is treated as ONLINE.
            default:
                return EnvModeEnum.ONLINE;
        }
    }

    /**
     * 获取设备ID
     */
    public static String getLazDeviceId(){
        return DeviceData.getDeviceId();
    }


    /**
     * 设置国家代码
     * @param countryCode 国家代码
     */
    public static void setCountry(String countryCode) {
        MtopDomain mtopDomain =  MtopDomain.valueOf(countryCode);
        // An unresolved code is only logged, and the current domain config is left as it was.
        if(mtopDomain == null) {
            Logger.e(TAG, "the code:" + countryCode + " has not found the country. set country failure!");
            return;
        }
        MtopConfigMgt.Companion.getInstance(sApplication).set(mtopDomain);
    }

    /**
     * 设置MTop请求头参数
     */
    public static void setMTopParams(String prop, String value) {
        MtopSetting.setParam("INNER", "HEADER", prop, value);
    }

    /**
     * 设置网络传输类型
     */
    public static void setNetworkTransmissionType(final boolean isOpenSpdy, final boolean isOpenSSL, final boolean needStore) {
        NetworkConfigCenter.setSpdyEnabled(isOpenSpdy);
        NetworkConfigCenter.setSSLEnabled(isOpenSSL);

        if (needStore) {
            // Packs the flags as 0 when SPDY is on (whatever SSL is), 1 for SPDY off with SSL on,
            // and 2 for both off; e.g. (false, true) stores 1.
            setNetworkTransmissionType(isOpenSpdy ? 0 : (isOpenSSL ? 1 : 2));
        }
    }

    /**
     * Only reads the stored code; it does not apply the SPDY or SSL flags itself.
     */
    public static int getNetworkTransmissionType() {
        return sApplication.getSharedPreferences("pref_file_network", Application.MODE_PRIVATE)
                .getInt("key_network_transmission_type", getDefaultNetworkTransmissionType());
    }

    /**
     * 设置网络传输类型
     */
    public static void setNetworkTransmissionType(int type) {
        SharedPreferences.Editor editor = sApplication.getSharedPreferences("pref_file_network", Application.MODE_PRIVATE).edit();
        editor.putInt("key_network_transmission_type", type);
        editor.apply();
    }

    private static int getDefaultNetworkTransmissionType() {
        return 0;
    }


    /**
     * 设置当前环境模式
     */
    public static void updateConfigEnvMode(int sdk) {
        // The value is stored unchecked; getConfigEnvMode later maps any unknown value to ONLINE.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApplication);
        sp.edit().putInt(APP_ENV_CONFIG_KEY, sdk).apply();
    }

}
