/*
 * Keeps a static application context, reads the chosen MTop environment from default shared
 * preferences and forwards header values to MtopSetting. init must run before getConfigEnvMode or
 * isDailyEnv, because both read preferences through sApplication.
 */
package com.zalnotra.lmsandroid.reportproblem.network.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.MtopSetting;

public class EnvComponentUtils {

  public static String TAG = "xxx";

  /**
   * A stored 1 maps to TEST and 2 to PREPARE. A stored 3, a missing key, or any other value,
   * including ENV_MODE_NONE, maps to ONLINE.
   */
  public static EnvModeEnum getConfigEnvMode() {
    // 默认打上的正式环境
    int envMode = ENV_MODE_ONLINE;
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(sApplication);
    // The default passed to getInt covers a missing key, so the earlier assignment only matters as
    // an initial value.
    envMode = sp.getInt(APP_ENV_CONFIG_KEY, ENV_MODE_ONLINE);

    switch (envMode) {
      case ENV_MODE_TEST:
        return EnvModeEnum.TEST;
      case ENV_MODE_PREPARE:
        return EnvModeEnum.PREPARE;
      case ENV_MODE_ONLINE:
      default:
        return EnvModeEnum.ONLINE;
    }
  }

  private static int getDefaultNetworkTransmissionType() {
    return 0;
  }

  private static final String NETWORK_CERTIFIED = "network_certified";

  public static Context sApplication;

  public static void init(Context context) {
    sApplication = context;
  }

  /**
   * True only when the stored mode resolves to TEST.
   */
  public static boolean isDailyEnv() {
    return EnvComponentUtils.getConfigEnvMode() == EnvModeEnum.TEST;
  }

  public static final String APP_ENV_CONFIG_KEY = "app_env_setting_config";
  public static final int ENV_MODE_NONE = 0;
  public static final int ENV_MODE_TEST = 1;
  public static final int ENV_MODE_PREPARE = 2;
  public static final int ENV_MODE_ONLINE = 3;

  /**
   * Each call sets one header entry by key through MtopSetting.setParam.
   */
  public static void setMTopParams(String key, String value){
    MtopSetting.setParam("INNER","HEADER",key,value);
  }

}
