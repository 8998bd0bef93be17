package com.alibaba.mdlp.solution;

import android.text.TextUtils;

import com.alibaba.mdlp.DlpEvent;
import com.alibaba.mdlp.config.MdlpConfigurationManager;
import com.alibaba.mdlp.config.MdlpConfigurationManager.SolutionConfig;
import com.alibaba.mdlp.util.Logger;

/**
 * One protection solution (screenshot, screen capture, clipboard, share, file write): it reads its
 * part of the configuration (under getConfigName) on init and on every configuration update, and
 * runs while that part is switched on and the device supports it.
 */
public abstract class BaseSolution implements MdlpConfigurationManager.ConfigurationListener {

    protected static final String TAG = Logger.getTag("Solution");

    protected MdlpConfigurationInfo mMdlpConfigurationInfo;
    private boolean running = false;

    public final void init() {
        SolutionConfig config = MdlpConfigurationManager.getInstance().getSolutionConfig(getConfigName());
        mMdlpConfigurationInfo = config == null ? null : new MdlpConfigurationInfo(config);
        onInit();
        boolean enable = isEnable();
        if (enable && !running) {
            start();
        } else if (!enable && running) {
            shutdown();
        }
        running = enable;
    }

    @Override
    public void onConfigUpdated() {
        init();
    }

    public boolean isEnable() {
        return mMdlpConfigurationInfo != null && mMdlpConfigurationInfo.isMonitorEnabled() && isSupport();
    }

    public String getConfigName() {
        return getName();
    }

    public abstract String getName();

    public abstract void onInit();

    public abstract boolean isSupport();

    public abstract void start();

    public abstract void shutdown();

    public abstract void call(DlpEvent event);

    /** The solution's configuration as the solutions ask it. */
    public static class MdlpConfigurationInfo {
        private final SolutionConfig config;

        MdlpConfigurationInfo(SolutionConfig config) {
            this.config = config;
        }

        public boolean isMonitorEnabled() {
            return config.isEnabled();
        }

        public boolean isSnapshotEnabled() {
            return config.isSnapshot();
        }

        /** Whether the content is matched against the cloud-shell policies. */
        public boolean isPolicyOpen() {
            return config.isContentMatch();
        }

        /** Without a page filter every page is watched. */
        public boolean isPageMatched(String page) {
            return !config.hasPageFilter() || config.matchesPage(page);
        }

        public String getConfigValue(String name) {
            return config.getConfigValue(name);
        }

        @Override
        public String toString() {
            return "MdlpConfigurationInfo{enabled=" + config.isEnabled() + ", policy=" + config.isContentMatch() + '}';
        }
    }
}
