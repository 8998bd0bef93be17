/*
 * Abstract entry point for the module: get() hands out one process-wide instance, created lazily
 * as DefaultMdlpManager, and subclasses supply the application, app key, version, debug flag and
 * init. The base keeps the environment config, a cached app version name and two init flags. It
 * forwards user-number changes to MdlpService as a started-service intent. The setters return
 * this, so setup can chain into init(), as initDefault does.
 */
package com.alibaba.mdlp;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.mdlp.config.MdlpEnvConfig;
import com.alibaba.mdlp.impl.DefaultMdlpManager;
import com.alibaba.mdlp.util.AppInfoUtils;
import com.alibaba.mdlp.util.Logger;
import com.alibaba.mdlp.service.MdlpService;

public abstract class MdlpManager {

    public static final String TAG = Logger.getTag("MdlpManager");

    protected MdlpEnvConfig mMdlpEnvConfig;
    protected String mVersionName;
    protected boolean mInited = false;
    public boolean mServiceInited = false;

    private static MdlpManager INSTANCE;

    public static MdlpManager get() {
        // Creation happens under the lock on DefaultMdlpManager.class, so at most one instance is
        // built even when threads race on the first call.
        synchronized (DefaultMdlpManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new DefaultMdlpManager();
            }
        }
        return INSTANCE;
    }

    public MdlpManager setConfig(MdlpEnvConfig config) {
        mMdlpEnvConfig = config;
        return this;
    }

    public MdlpEnvConfig getConfig() {
        // A default config is created on first read, so this never returns null, even after
        // setConfig(null).
        if (mMdlpEnvConfig == null) {
            mMdlpEnvConfig = new MdlpEnvConfig();
        }
        return mMdlpEnvConfig;
    }

    public String getAppVersionName() {
        // The name is looked up only while the cache is null or empty; if the lookup throws, the
        // cache stays unset, null is returned and the next call tries again.
        if (TextUtils.isEmpty(mVersionName)) {
            // This line is outside the try, so an application must already be set, or the call
            // throws.
            PackageManager packageManager = getApplication().getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(getApplication().getPackageName(), 0);
                mVersionName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return mVersionName;
    }

    public boolean isInited() {
        return mInited;
    }

    public boolean isServiceInited() {
        return mServiceInited;
    }

    public abstract MdlpManager setApp(Application app);

    public abstract Application getApplication();

    public abstract MdlpManager setAppKey(String appKey);

    public abstract String getAppKey();

    public abstract String getVersion();

    public abstract MdlpManager setDebug(boolean debug);

    public abstract void init();

    public void updateUserNumber(String userNumber) {
        try {
            // Only a non-empty number that differs from the stored one is forwarded to the service,
            // and it is stored once the service has it, so repeated calls with the same number send
            // nothing, while a number whose start threw is sent again on the next call.
            if (!TextUtils.isEmpty(userNumber) && !TextUtils.equals(userNumber, getConfig().getUserNum())) {
                Logger.log(TAG, "MdlpManager.updateUserNumber:" + userNumber);
                updateConfig(userNumber);
                getConfig().setUserNum(userNumber);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * updateUserNumber stores the new number only if this returns without throwing; the base
     * version starts MdlpService with a fixed action and the number under the "user_number" extra.
     */
    protected void updateConfig(String userNumber) {
        Intent intent = new Intent(getApplication(), MdlpService.class);
        intent.setAction("com.alibaba.mdlp.action.update.user");
        intent.putExtra("user_number", userNumber);
        getApplication().startService(intent);
    }

    private static void initDefault(final Application app, final boolean debug) {
        // The app key provider calls AppInfoUtils on every request, passing the inverse of debug.
        MdlpEnvConfig config = new MdlpEnvConfig.Builder()
                .setMtopAppkeyProvider(new MdlpEnvConfig.MtopAppKeyProvider() {
                    @Override
                    public String getAppKey() {
                        return AppInfoUtils.getAppKey(app, !debug);
                    }
                })
                .setUserNum(AppInfoUtils.getUserNum(app))
                .setAppChannel("dd_channel")
                .setEnv(debug ? 2 : 0)
                .setNetType(1)
                .build();
        // Application, debug flag and config are all set on the singleton before init() runs last.
        MdlpManager.get()
                .setApp(app)
                .setDebug(debug)
                .setConfig(config)
                .init();
    }
}
