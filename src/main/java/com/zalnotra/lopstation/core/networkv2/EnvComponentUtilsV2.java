/*
 * Static helpers for network setup. init stores the Application that every preference method here
 * reads and also starts network monitoring, so it must run before those methods. The chosen server
 * environment and the transmission type are kept in shared preferences and read back as an MTOP
 * env mode or an int code. Other helpers set the country domain through MtopConfigMgt, add MTOP
 * header parameters and switch the SPDY and SSL flags.
 */
package com.zalnotra.lopstation.core.networkv2;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import anetwork.channel.config.NetworkConfigCenter;

import com.zalnotra.lmsandroid.networkv2.networkmonitor.NetworkMonitorManager;
import com.zalnotra.lmsandroid.networkv2.utils.DeviceData;
import com.zalnotra.lmsandroid.tools.LexLog;
import com.zalnotra.lopstation.config.mtop.MtopConfigMgt;
import com.zalnotra.lopstation.config.mtop.MtopDomain;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.MtopSetting;

public class EnvComponentUtilsV2 {

    public static final int ENV_MODE_NONE = 0;
    public static final int ENV_MODE_TEST = 1;
    public static final int ENV_MODE_PREPARE = 2;
    public static final int ENV_MODE_ONLINE = 3;
    public static final String APP_ENV_CONFIG_KEY = "app_env_setting_config";
    public static String TAG = "NetworkSDK";
    public static Application sApplication;
    private static final String NETWORK_CERTIFIED = "network_certified";

    public static EnvModeEnum getConfigEnvMode() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(sApplication);
        // A missing key defaults to ENV_MODE_ONLINE, and any unrecognized value, such as
        // ENV_MODE_NONE (0), also ends up as ONLINE.
        int configEnv = preferences.getInt(APP_ENV_CONFIG_KEY, ENV_MODE_ONLINE);
        EnvModeEnum envModeEnum = EnvModeEnum.ONLINE;
        switch(configEnv) {
            case ENV_MODE_TEST:
                envModeEnum = EnvModeEnum.TEST;
                break;
            case ENV_MODE_PREPARE:
                envModeEnum = EnvModeEnum.PREPARE;
                break;
            case ENV_MODE_ONLINE:
                envModeEnum = EnvModeEnum.ONLINE;
                break;
            default:
                break;
        }

        return envModeEnum;
    }

    public static String getLazDeviceId() {
            return DeviceData.getDeviceId();
    }

    public static int getNetworkTransmissionType() {
        SharedPreferences preferences = sApplication.getSharedPreferences("pref_file_network", 0);
        // With no stored value, the default of 0 is returned.
        return preferences.getInt("key_network_transmission_type", getDefaultNetworkTransmissionType());
    }

    private static int getDefaultNetworkTransmissionType() {
        return 0;
    }

    public static void init(Application application) {
        sApplication = application;
        NetworkMonitorManager.getInstance().init(application);
    }

    public static boolean isDailyEnv() {
        return getConfigEnvMode() == EnvModeEnum.TEST;
    }

    public static void setCountry(String country) {
        MtopDomain domain = MtopDomain.valueOf(country);

        // When valueOf gives null, the code is logged and the current domain stays unchanged.
        if (domain == null) {
            LexLog.e( TAG,"the code:" + country + " has not found the country. set country failure!");
            return;
        }

        MtopConfigMgt.Companion.getInstance(sApplication).set(domain);
    }

    public static void setMTopParams(String key, String value) {
       // Adds key and value as a header parameter on the INNER MTOP instance.
       MtopSetting.setParam("INNER","HEADER",key,value);
    }

    public static void setNetworkTransmissionType(int transmission) {
        SharedPreferences preferences = sApplication.getSharedPreferences("pref_file_network", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("key_network_transmission_type", transmission);
        // apply writes to disk asynchronously, but reads in this process see the new value
        // immediately.
        editor.apply();
    }

    public static void updateConfigEnvMode(int env) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(sApplication);
        SharedPreferences.Editor editor = preferences.edit();
        // getConfigEnvMode reads this value back and maps any unrecognized int to ONLINE.
        editor.putInt(APP_ENV_CONFIG_KEY, env);
        editor.apply();
    }

    public static void setNetworkTransmissionType(boolean enableSPDY, boolean enableSSL, boolean enableH2) {
        NetworkConfigCenter.setSpdyEnabled(enableSPDY);
        NetworkConfigCenter.setSSLEnabled(enableSSL);
        // The transmission code is saved only when H2 is enabled, with SPDY taking priority over
        // SSL. For example, enableSPDY false, enableSSL true and enableH2 true stores 1, and
        // without H2 nothing is stored.
        if (enableH2) {
            int transmission;
            if (enableSPDY) {
                transmission = 0;
            } else if (enableSSL) {
                transmission = 1;
            } else {
                transmission = 2;
            }
            setNetworkTransmissionType(transmission);
        }

    }
}
