package com.alibaba.mdlp.impl;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.PageStackCache;
import com.alibaba.mdlp.config.MdlpConfigurationManager;
import com.alibaba.mdlp.service.MdlpMonitorMgr;
import com.alibaba.mdlp.solution.MdlpSolutionManager;
import com.alibaba.mdlp.util.Logger;

/**
 * The manager: init starts the event monitor (which binds MdlpService), loads the cached
 * configuration, follows the pages and starts the solutions the configuration switches on.
 */
public class DefaultMdlpManager extends MdlpManager {

    private static final String VERSION = "1.0.0";
    private Application application;
    private String appKey;

    @Override
    public MdlpManager setApp(Application app) {
        application = app;
        return this;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public MdlpManager setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /** The key set here, else the config's mtop app key. */
    @Override
    public String getAppKey() {
        return TextUtils.isEmpty(appKey) ? getConfig().getMtopAppKey() : appKey;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public MdlpManager setDebug(boolean debug) {
        Logger.log(TAG, "debug:" + debug);
        return this;
    }

    @Override
    public synchronized void init() {
        if (mInited) {
            return;
        }
        MdlpMonitorMgr.init2(application);
        MdlpConfigurationManager.getInstance().init(application);
        PageStackCache.getInstance().init(application);
        MdlpConfigurationManager.getInstance().registerConfigurationListener(PageStackCache.getInstance());
        MdlpSolutionManager.getInstance().init();
        mInited = true;
        Logger.log(TAG, "init done, solutions:" + MdlpSolutionManager.getInstance().getAllSolution().keySet());
    }
}
