/*
 * Sets up the network stack from the host application: a session layer is started against the
 * keyed environment, the MTop client is configured, and a local broadcast then announces that
 * setup has finished. The constructor fixes the environment mode, keys and ttid, and registers a
 * listener for country changes. init() then runs initAMDC, initMTop and the broadcast in that
 * order. The MTop setup pushes error texts, the call factory, the app version, the device id,
 * region and domain, and a UMID header into the shared "INNER" settings. Later country broadcasts
 * rerun only the region and domain step.
 */
package com.zalnotra.lmsandroid.networkv2;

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
import com.zalnotra.lopstation.config.mtop.MtopConfigMgt;
import com.zalnotra.lmsandroid.networkv2.mtop.core.MTopInstance;
import com.zalnotra.lmsandroid.networkv2.mtop.net.ANetWorkSecurityCallFactory;
import com.zalnotra.lmsandroid.networkv2.utils.AppInfoUtil;
import com.zalnotra.lmsandroid.networkv2.utils.EnvComponentUtils;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;
import com.ut.device.UTDevice;

import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.global.SwitchConfig;
import mtopsdk.mtop.intf.MtopSetting;

/**
 * Built only through builder(), since the constructor is private.
 */
public class EnvComponent {

    private Context context;
    /**
     * Guards initMTop so that the MTop setup runs at most once per instance.
     */
    private boolean mIsInit;
    private SharedPreferences sharedPrefs;

    private CountryChangeReceiver receiver;

    private String dailyAppKey;
    private String preAppKey;
    private String onlineAppKey;
    private String ttid;
    /**
     * Read once in the constructor, and used to pick the app key, the session environment and the
     * UMID environment.
     */
    private EnvModeEnum envModeEnum;


    private static final String LOGIN_PREFS = "login_prefs";
    /**
     * Also used as the action of the broadcast that init() sends, so listeners can filter on this
     * constant.
     */
    public static final String NETWORK_SDK_INIT_SUCCESS = "network_sdk_init_success";

    private static final String UTDID_PARAMS = "utdid";

    private static final String ENABLE_NEW_DEVICE_ID = "ENABLE_NEW_DEVICE_ID";
    private static final String APP_VERSION = "appVersion";

    private static final String NETWORK_ERROR_MAPPING_PARAMS = "NETWORK_ERROR_MAPPING";

    private static final String FLOW_LIMIT_ERROR_MAPPING_PARAMS = "FLOW_LIMIT_ERROR_MAPPING";
    private static final String SERVICE_ERROR_MAPPING_PARAMS = "SERVICE_ERROR_MAPPING";

    /**
     * Each call returns a fresh, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads from the private login_prefs store and returns an empty string when the key is absent.
     */
    private String getCustomerInformation(String name) {
        return sharedPrefs.getString(name, "");
    }

    private void initAMDC() {
        try {
            // The three domains and the three fixed IP groups are listed in the same order, one
            // group per domain.
            DispatchConstants.setAmdcServerDomain(new String[]{"amdc.online.example", "amdc.prepare.example", "amdc.daily.example"});
            DispatchConstants.setAmdcServerFixIp(new String[][]{{"203.0.113.76", "203.0.113.77", "203.0.113.78", "203.0.113.79"}, {"203.0.113.6"}, {"10.101.16.16"}});
            GlobalAppRuntimeInfo.setTtid(ttid);

            // TEST uses the daily key and PREPARE uses the pre key; any other mode, including
            // null, falls through to the online key.
            if (envModeEnum == EnvModeEnum.TEST) {
                Logger.d(EnvComponentUtils.TAG, "TEST");
                SessionCenter.init(context.getApplicationContext(), dailyAppKey, ENV.TEST);
            } else if (envModeEnum == EnvModeEnum.PREPARE) {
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


    private void initMTop() {
        try {
            // The flag is set before any work is done, so a second call does nothing even if the
            // first one threw part way through.
            if (!mIsInit) {
                mIsInit = true;

                // The stored type picks one of three flag sets. For example, 1 gives (false, true,
                // false), and any value other than 0 or 1 gives (false, false, true).
                int type = EnvComponentUtils.getNetworkTransmissionType();

                if (type == 0) {
                    EnvComponentUtils.setNetworkTransmissionType(true, true, false);
                } else if (type == 1) {
                    EnvComponentUtils.setNetworkTransmissionType(false, true, false);
                } else {
                    EnvComponentUtils.setNetworkTransmissionType(false, false, true);
                }

                // The settings are applied before MTopInstance.init, so the instance is created
                // with the domain, the call factory and the params already in place.
                mtopSetting();
                MTopInstance.init(envModeEnum, ttid);
                reRegisterSession();
            }
            Logger.d(EnvComponentUtils.TAG, "MTop init success");
        } catch (Exception e) {
            Logger.d(EnvComponentUtils.TAG, "MTop init exception:" + e.getMessage());
        }

    }

    private void reRegisterSession() {
    }

    /**
     * Any failure here is only logged, and mtopSetting still returns normally.
     */
    private void initUmidToken() {
        IUMIDComponent component;
        try {
            // If the security component cannot be obtained, the UMID token is skipped with a log
            // line and the rest of the setup continues.
            component = SecurityGuardManager.getInstance(context).getUMIDComp();
        } catch (SecException e) {
            Logger.d(EnvComponentUtils.TAG, "umid init exception:" + e.getMessage());
            return;
        }
        // PREPARE and any mode other than TEST both pass 0; only TEST passes 2.
        int env = 0;
        if (envModeEnum == EnvModeEnum.PREPARE) {
            env = 0;
        } else if (envModeEnum == EnvModeEnum.TEST) {
            env = 2;
        }
        if (component != null) {
            try {
                component.initUMID(env, new IUMIDInitListenerEx() {
                    @Override
                    public void onUMIDInitFinishedEx(String value, int status) {
                        // Only a status of 200 sets the x-umidtoken header. With any other status
                        // the header stays unset.
                        if (status == 200) {
                            MtopSetting.setParam("INNER", "HEADER", "x-umidtoken", value);
                        }
                    }

                });
            } catch (SecException e) {
                Logger.d(EnvComponentUtils.TAG, "umid init exception:" + e.getMessage());
            }
        }
    }

    /**
     * The broadcast goes through LocalBroadcastManager, so only receivers registered in this
     * process get it.
     */
    private void sendNetworkSdkInitBroadcast() {
        Logger.d(EnvComponentUtils.TAG, "send an init success broadcast:" + NETWORK_SDK_INIT_SUCCESS);
        Intent intent = new Intent(NETWORK_SDK_INIT_SUCCESS);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * This does the region and domain step first, then the error texts, the call factory, the app
     * version and the device ids, and the UMID token last.
     */
    private void mtopSetting() {
        // 国家配置
        updateI18N();

        // These texts are read from resources once, at this point, in the context's locale at that
        // time.
        SwitchConfig.errorMappingMsgMap.put(NETWORK_ERROR_MAPPING_PARAMS, context.getString(R.string.system_network_error_description));
        SwitchConfig.errorMappingMsgMap.put(FLOW_LIMIT_ERROR_MAPPING_PARAMS, context.getString(R.string.system_service_busy));
        SwitchConfig.errorMappingMsgMap.put(SERVICE_ERROR_MAPPING_PARAMS, context.getString(R.string.system_service_error));

        MtopSetting.setCallFactoryImpl("INNER", new ANetWorkSecurityCallFactory(context));
        MtopSetting.setAppKeyIndex("INNER", 0, 2);
        MtopSetting.setAppVersion("INNER", AppInfoUtil.getAppVersion(EnvComponentUtils.sApplication));
        MtopSetting.setParam("INNER", "HEADER", APP_VERSION,
                AppInfoUtil.getAppVersion(EnvComponentUtils.sApplication));
        MtopSetting.setEnableProperty("INNER", ENABLE_NEW_DEVICE_ID, false);
        // The utdid is stored as an MTop param before the UMID step starts.
        final String utdId = UTDevice.getUtdid(context);

        Logger.d(EnvComponentUtils.TAG, "utdid:" + utdId);

        EnvComponentUtils.setMTopParams(UTDID_PARAMS, utdId);
        initUmidToken();
    }

    /**
     * Each step catches its own exceptions. Because of this, the success broadcast is sent even
     * when the session setup or the MTop setup failed, and the failure only shows in the log.
     */
    public void init() {
        long currentT = System.currentTimeMillis();
        Logger.d(EnvComponentUtils.TAG, "start to AMD init");
        initAMDC();
        Logger.d(EnvComponentUtils.TAG, "AMD init total time:" + (System.currentTimeMillis() - currentT));

        currentT = System.currentTimeMillis();
        Logger.d(EnvComponentUtils.TAG, "start to MTop init");
        initMTop();
        Logger.d(EnvComponentUtils.TAG, "MTop init total time:" + (System.currentTimeMillis() - currentT));

        sendNetworkSdkInitBroadcast();
    }

    /**
     * Any exception from unregistering is swallowed, and the receiver field is not cleared.
     */
    public void unregisterReceiver() {
        if (receiver == null) {
            return;
        }

        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        } catch (Exception ex) {

        }
    }

    /**
     * Throws IllegalArgumentException when no Application was given to the builder. The keys and
     * the ttid may be null and are stored as given.
     */
    private EnvComponent(Application application, String dailyAppKey, String preAppKey, String onlineAppKey, String ttid) {
        if (application == null) {
            throw new IllegalArgumentException("application is null");
        }

        // EnvComponentUtils is set up first, because the environment mode is read from it a few
        // lines below.
        EnvComponentUtils.init(application);

        this.dailyAppKey = dailyAppKey;
        this.preAppKey = preAppKey;
        this.onlineAppKey = onlineAppKey;
        this.ttid = ttid;
        this.context = application.getBaseContext();
        envModeEnum = EnvComponentUtils.getConfigEnvMode();

        Logger.d(EnvComponentUtils.TAG, "MTOP env:" + envModeEnum.name());
        // The stored context is replaced with the application context, and that context is used by
        // every later call.
        context = context.getApplicationContext();

        sharedPrefs = context.getSharedPreferences(LOGIN_PREFS, Context.MODE_PRIVATE);

        unregisterReceiver();
        // From here on, a local broadcast with this action reruns updateI18N on this instance.
        IntentFilter filter = new IntentFilter("com.zalnotra.anroid.action.COUNTRY_CHANGED_ACTION");
        receiver = new EnvComponent.CountryChangeReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Builder class for {@link EnvComponent} objects
     */
    public static class Builder {
        /**
         * Must be set through context(Application) before build(), or the constructor throws.
         */
        private Application application;
        private String dailyAppKey;
        private String preAppKey;
        private String onlineAppKey;
        private String ttid;

        private Builder() {
        }

        /**
         * Every call builds a new EnvComponent, and each one registers its own country receiver.
         */
        public EnvComponent build() {
            return new EnvComponent(application, dailyAppKey, preAppKey, onlineAppKey, ttid);
        }

        public Builder context(Application application) {
            this.application = application;
            return this;
        }

        public Builder dailyAppKey(String dailyAppKey) {
            this.dailyAppKey = dailyAppKey;
            return this;
        }

        public Builder onlineAppKey(String onlineAppKey) {
            this.onlineAppKey = onlineAppKey;
            return this;
        }

        public Builder preAppKey(String preAppKey) {
            this.preAppKey = preAppKey;
            return this;
        }

        public Builder ttid(String ttid) {
            this.ttid = ttid;
            return this;
        }
    }

    /**
     * This is an inner class, so each receiver is tied to the EnvComponent that created it and
     * updates that instance's settings.
     */
    public final class CountryChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateI18N();
        }
    }

    /**
     * Runs once during mtopSetting and again on each country-change broadcast. On each run it
     * rereads the region code and domains from MtopConfigMgt.
     */
    private void updateI18N() {

        MtopConfigMgt mMtopConfigMgt = MtopConfigMgt.Companion.getInstance(context);

        Logger.i(EnvComponentUtils.TAG, "mtop-->[" + mMtopConfigMgt.getENVMTopDomain()
                + "][" + mMtopConfigMgt.getPreENVMTopDomain()
                + "][x-i18n:" + mMtopConfigMgt.getENVCountry().getCode() + "]");

        // The region code is sent as an MTop param, while the domains go straight into the "INNER"
        // settings on the next line.
        EnvComponentUtils.setMTopParams("x-i18n-regionID", mMtopConfigMgt.getENVCountry().getCode());
        MtopSetting.setMtopDomain("INNER", mMtopConfigMgt.getENVMTopDomain(), mMtopConfigMgt.getPreENVMTopDomain(), "acs.waptest.example");
    }



}
