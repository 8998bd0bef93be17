/*
 * Configures the network stack for one server environment and announces when it is ready. The
 * Builder collects the Application, one app key per environment and a ttid. The constructor reads
 * the stored environment mode, opens the login preferences and listens for a local country change
 * broadcast. init then sets up AMDC dispatch and the session center, configures MTOP once
 * (transport, headers, error messages, domains and device tokens) and sends a local success
 * broadcast. Each later country change reapplies the region headers and domains.
 */
package com.zalnotra.lopstation.core.networkv2;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.SessionCenter;
import anet.channel.entity.ENV;
import anet.channel.strategy.dispatch.DispatchConstants;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.umid.IUMIDComponent;
import com.alibaba.wireless.security.open.umid.IUMIDInitListenerEx;
import com.zalnotra.lmsandroid.networkv2.mtop.core.MTopInstance;
import com.zalnotra.lmsandroid.networkv2.mtop.net.ANetWorkSecurityCallFactory;
import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.zalnotra.lopstation.R;
import com.zalnotra.lopstation.config.mtop.MtopConfigMgt;
import com.ut.device.UTDevice;

import java.util.Map;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.global.SwitchConfig;
import mtopsdk.mtop.intf.MtopSetting;

public class EnvComponentV2 {
    private static final String NETWORK_ERROR_MAPPING_PARAMS = "NETWORK_ERROR_MAPPING";
    private static final String FLOW_LIMIT_ERROR_MAPPING_PARAMS = "FLOW_LIMIT_ERROR_MAPPING";
    private static final String SERVICE_ERROR_MAPPING_PARAMS = "SERVICE_ERROR_MAPPING";
    public static final String NETWORK_SDK_INIT_SUCCESS = "network_sdk_init_success";
    private static final String APP_VERSION = "appVersion";
    private static final String UTDID_PARAMS = "utdid";
    private static final String ENABLE_NEW_DEVICE_ID = "ENABLE_NEW_DEVICE_ID";
    private final static String LOGIN_PREFS = "login_prefs";
    private CountryChangeReceiver receiver;
    private Context context;
    private EnvModeEnum envModeEnum;
    private String dailyAppKey;
    private String preAppKey;
    private String onlineAppKey;
    private String ttid;
    private boolean mIsInit;
    private SharedPreferences sharedPrefs;

    /**
     * Throws IllegalArgumentException for a null application. The app keys and ttid are not
     * checked, so a missing one reaches the SDK as null.
     */
    private EnvComponentV2(Application application, String dailyAppKey, String preAppKey, String onlineAppKey, String ttid) {
        if (application == null) {
            throw new IllegalArgumentException("application is null");
        }
        EnvComponentUtils.init(application);
        this.dailyAppKey = dailyAppKey;
        this.preAppKey = preAppKey;
        this.onlineAppKey = onlineAppKey;
        this.ttid = ttid;
        this.context = application.getBaseContext();
        this.envModeEnum = EnvComponentUtils.getConfigEnvMode();
        Logger.d(EnvComponentUtils.TAG, "MTOP env:" + this.envModeEnum.name());
        // The base context is replaced by the application context, which every later SDK call,
        // preference read and broadcast in this class uses.
        this.context = this.context.getApplicationContext();
        this.sharedPrefs = context.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE);
        this.unregisterReceiver();
        IntentFilter filter = new IntentFilter("com.zalnotra.anroid.action.COUNTRY_CHANGED_ACTION");
        this.receiver = new CountryChangeReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns an empty string for any key not present in the login preferences.
     */
    private String getCustomerInformation(String key) {
        return sharedPrefs.getString(key, "");
    }

    private void initAMDC() {
        try {
            DispatchConstants.setAmdcServerDomain(new String[]{"amdc.example", "amdc.wapa.taobao.com", "amdc.taobao.net"});
            DispatchConstants.setAmdcServerFixIp(new String[][]{{"203.0.113.76", "203.0.113.77", "203.0.113.78", "203.0.113.79"}, {"106.11.52.6"}, {"10.101.16.16"}});
            GlobalAppRuntimeInfo.setTtid(ttid);
            // TEST uses the daily key and PREPARE uses the pre key; any other mode, including
            // ONLINE, uses the online key.
            if (this.envModeEnum == EnvModeEnum.TEST) {
                Logger.d(EnvComponentUtils.TAG, "TEST");
                SessionCenter.init(context.getApplicationContext(), dailyAppKey, ENV.TEST);
            } else if (this.envModeEnum == EnvModeEnum.PREPARE) {
                Logger.d(EnvComponentUtils.TAG, "PREPARE");
                SessionCenter.init(context.getApplicationContext(), preAppKey, ENV.PREPARE);
            } else {
                Logger.d(EnvComponentUtils.TAG, "ONLINE");
                SessionCenter.init(context.getApplicationContext(), onlineAppKey, ENV.ONLINE);

            }
            Logger.d(EnvComponentUtils.TAG, "AMDCInit init success");
        } catch (Exception e) {
            Logger.d(EnvComponentUtils.TAG, "AMDCInit init exception:" + e.getMessage());
        }
    }

    private void reRegisterSession() {
    }

    private void initMTop() {
        try {
            // mIsInit is set before any work is done, so only the first call configures MTOP; if a
            // step throws, later calls skip it instead of retrying.
            if (!mIsInit) {
                mIsInit = true;

                //Init network protocol
                int networkTransmissionType = EnvComponentUtils.getNetworkTransmissionType();
                // Stored code 0 enables SPDY and SSL, code 1 enables SSL only, and any other value
                // turns both off and passes H2 as enabled.
                if (networkTransmissionType == 0) {
                    EnvComponentUtils.setNetworkTransmissionType(true, true, false);
                } else if (networkTransmissionType == 1) {
                    EnvComponentUtils.setNetworkTransmissionType(false, true, false);
                } else {
                    EnvComponentUtils.setNetworkTransmissionType(false, false, true);
                }

                // These settings are applied before MTopInstance.init receives the env mode and
                // ttid.
                mtopSetting();
                MTopInstance.init(envModeEnum, ttid);
                reRegisterSession();
            }

            Logger.d(EnvComponentUtils.TAG, "MTop init success");
        } catch (Exception e) {
            Logger.d(EnvComponentUtils.TAG, "MTop init exception:" + e.getMessage());
        }
    }

    private void initUmidToken() {
        try {
            IUMIDComponent umidComp = SecurityGuardManager.getInstance(context).getUMIDComp();
            // Mode stays 0 for PREPARE and ONLINE and becomes 2 only for TEST.
            int mode = 0;
            if (envModeEnum == EnvModeEnum.PREPARE) {
                mode = 0;
            } else if (envModeEnum == EnvModeEnum.TEST) {
                mode = 2;
            }

            if (umidComp != null) {
                umidComp.initUMID(mode, new IUMIDInitListenerEx() {
                    @Override
                    public void onUMIDInitFinishedEx(String umidToken, int ret) {

                        // Only a result code of 200 sets the x-umidtoken header; any other result
                        // leaves the header as it was.
                        if (ret == 200) {
                            MtopSetting.setParam("INNER", "HEADER", "x-umidtoken", umidToken);
                        }

                    }
                });
            }
        } catch (SecException e) {
            Logger.d(EnvComponentUtils.TAG, "umid init exception:" + e.getMessage());
        }
    }

    private void mtopSetting() {
        // Region headers and domains are set first, using the current country.
        updateI18N();
        // The mapping keys match the MAPPING_PARAMS constants declared above. The messages come
        // from string resources, so they follow the app's locale at this moment.
        Map<String, String> errorMap = SwitchConfig.errorMappingMsgMap;
        errorMap.put("NETWORK_ERROR_MAPPING", context.getString(R.string.system_network_error_description));
        errorMap.put("FLOW_LIMIT_ERROR_MAPPING", context.getString(R.string.system_service_busy));
        errorMap.put("SERVICE_ERROR_MAPPING", context.getString(R.string.system_service_error));
        MtopSetting.setCallFactoryImpl("INNER", new ANetWorkSecurityCallFactory(context));
        MtopSetting.setAppKeyIndex("INNER", 0, 2);
        // The app version is set both as the MTOP app version and as the appVersion header.
        MtopSetting.setAppVersion("INNER", AppInfoUtil.getAppVersion(EnvComponentUtils.sApplication));
        MtopSetting.setParam("INNER", "HEADER", "appVersion", AppInfoUtil.getAppVersion(EnvComponentUtils.sApplication));
        MtopSetting.setEnableProperty("INNER", "ENABLE_NEW_DEVICE_ID", false);
        String utdId = UTDevice.getUtdid(context);
        Logger.d(EnvComponentUtils.TAG, "utdid:" + utdId);
        EnvComponentUtils.setMTopParams("utdid", utdId);
        initUmidToken();
    }

    private void sendNetworkSdkInitBroadcast() {
        Logger.d(EnvComponentUtils.TAG, "send an init success broadcast:" + "network_sdk_init_success");
        // Sent through LocalBroadcastManager, so only receivers in this process that are
        // registered for this action receive it.
        Intent intent = new Intent("network_sdk_init_success");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private void updateI18N() {
        MtopConfigMgt instance = MtopConfigMgt.Companion.getInstance(context);
        Logger.i(EnvComponentUtils.TAG, "mtop-->[" + instance.getENVMTopDomain() + "][" + instance.getPreENVMTopDomain() + "][" + "x-i18n:" + instance.getENVCountry().getCode() + "]");
        // The region and language headers both receive the same country code.
        EnvComponentUtils.setMTopParams("x-i18n-regionID", instance.getENVCountry().getCode());
        EnvComponentUtils.setMTopParams("x-i18n-language", instance.getENVCountry().getCode());
        // The online and pre domains come from MtopConfigMgt, while the test domain is fixed.
        MtopSetting.setMtopDomain("INNER", instance.getENVMTopDomain(), instance.getPreENVMTopDomain(), "acs.waptest.example");
    }

    /**
     * Runs AMDC setup and then MTOP setup, logging how long each takes in milliseconds. The
     * broadcast is sent even when either step failed, because both catch their own exceptions.
     */
    public void init() {
        long startTime = System.currentTimeMillis();
        Logger.d(EnvComponentUtils.TAG, "start to AMD init");
        initAMDC();
        Logger.d(EnvComponentUtils.TAG, "AMD init total time:" + (System.currentTimeMillis() - startTime));

        startTime = System.currentTimeMillis();
        Logger.d(EnvComponentUtils.TAG, "start to MTop init");
        initMTop();

        Logger.d(EnvComponentUtils.TAG, "MTop init total time:" + (System.currentTimeMillis() - startTime));
        sendNetworkSdkInitBroadcast();
    }

    /**
     * Does nothing when there is no receiver, and any exception thrown while unregistering is
     * swallowed.
     */
    public void unregisterReceiver() {
        if (receiver == null) {
            return;
        }

        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    /**
     * Collects the constructor arguments. build performs no checks beyond the constructor's null
     * application test, and each call creates a new instance that registers its own receiver.
     */
    public static class Builder {

        private Application application;
        private String dailyAppKey;
        private String preAppKey;
        private String onlineAppKey;
        private String ttid;

        private Builder() {}

        public Builder context(Application application) {
            this.application = application;
            return this;
        }

        public Builder dailyAppKey(String appKey) {
            this.dailyAppKey = appKey;
            return this;
        }

        public Builder onlineAppKey(String appKey) {
            this.onlineAppKey = appKey;
            return this;
        }

        public Builder preAppKey(String appKey) {
            this.preAppKey = appKey;
            return this;
        }

        public Builder ttid(String ttid) {
            this.ttid = ttid;
            return this;
        }

        public EnvComponentV2 build() {
            return new EnvComponentV2(application, dailyAppKey, preAppKey, onlineAppKey, ttid);
        }
    }

    /**
     * An inner class bound to its EnvComponentV2, so each broadcast reapplies that instance's
     * region headers and MTOP domains from the current country.
     */
    public final class CountryChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateI18N();
        }
    }
}
