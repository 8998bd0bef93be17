/*
 * Holds the SDK's environment settings: app keys, channel, environment flag, device identifiers,
 * watermark text and layout values, and an event callback. A config is usually assembled through
 * the nested Builder, whose build() copies each collected value into a new instance; plain setters
 * can still change values afterwards. The app key, umid and utdid are resolved lazily. Each getter
 * returns the cached field when it is usable, and otherwise asks a provider, installing a default
 * provider the first time one is needed and caching whatever it returns. The default providers
 * read the application and environment from MdlpManager.get(), so that manager must be set up
 * before these getters fall back to them.
 */
package com.alibaba.mdlp.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.mdlp.MdlpManager;
import com.alibaba.mdlp.util.AppInfoUtils;
import com.alibaba.mdlp.watermark.WatermarkConfigHolder;
import com.alibaba.mdlp.watermark.WatermarkProp;

import java.lang.reflect.Method;
import java.util.Map;

public class MdlpEnvConfig {

    private String mMtopAppKey;

    @Deprecated
    private String mDlpAppKey;

    /**
     * The default app-key provider treats an env of 2 as not online and every other value,
     * including this default, as online.
     */
    private int mEnv = 0; //默认为线上环境

    private String mAppChannel;

    private String mUserNum;

    /**
     * Cached device ids filled on first use of their getters; the Builder never assigns them, so a
     * built config starts with both null.
     */
    private String mUmid;
    private String mUtdid;

    private UmidProvider mUmidProvider;

    private UtdidProvider mUtdidProvider;

    private String mScreenShotProofImg;

    private String mTTid;

    private String mMtopInstanceId;

    public String mAppType;

    private int columnLength;

    private String invisibleText;

    private int netType;

    private String visibleText;

    private MtopAppKeyProvider mtopAppkeyProvider;

    private EventCallback eventCallback;

    public interface UmidProvider {
        String getUmid();
    }

    public interface UtdidProvider {
        String getUtdid();
    }

    public interface MtopAppKeyProvider {
        String getAppKey();
    }

    public interface EventCallback {
        void onEvent(Activity activity, String page, Map<String, String> eventMap);
    }

    /**
     * Returns the cached key when it is non-empty. Otherwise it creates the default provider if
     * none was set, stores the provider's answer and returns it. A null or empty answer is cached
     * too but fails the emptiness check, so the next call asks the provider again.
     */
    public String getMtopAppKey() {
        if (!TextUtils.isEmpty(mMtopAppKey)) {
            return mMtopAppKey;
        }

        //如果没有，走appkeyProvider取
        if (mtopAppkeyProvider == null) {
            // Kept in the field, so getMtopAppkeyProvider returns this default after the first
            // fallback.
            mtopAppkeyProvider = new DefaultMtopAppKeyProvider();
        }
        mMtopAppKey = mtopAppkeyProvider.getAppKey();
        return mMtopAppKey;
    }

    @Deprecated
    public String getDlpAppKey() {
        return mDlpAppKey;
    }

    public String getAppChannel() {
        return mAppChannel;
    }

    public int getEnv() {
        return mEnv;
    }

    public void setMtopAppKey(String mtopAppKey) {
        this.mMtopAppKey = mtopAppKey;
    }

    @Deprecated
    public void setDlpAppKey(String dlpAppKey) {
        this.mDlpAppKey = dlpAppKey;
    }

    public void setAppChannel(String appChannel) {
        this.mAppChannel = appChannel;
    }

    public void setEnv(int env) {
        this.mEnv = env;
    }

    public String getUserNum() {
        return mUserNum;
    }

    public void setUserNum(String mUserNum) {
        this.mUserNum = mUserNum;
    }

    /**
     * Same lazy pattern as getMtopAppKey: a null or empty provider result is stored but triggers a
     * fresh provider call next time.
     */
    public String getUmid() {
        if (!TextUtils.isEmpty(mUmid)) {
            return mUmid;
        }

        //如果没有，走mUmidProvider取
        if (mUmidProvider == null) {
            mUmidProvider = new DefaultUmidProvider();
        }
        mUmid = mUmidProvider.getUmid();
        return mUmid;
    }

    /**
     * Unlike the other lazy getters, a cached value is reused only if its length is exactly 24.
     * For example, a cached 20-character id fails the test, so every call re-queries the provider
     * and overwrites the cache with its result.
     */
    public String getUtdid() {
        if (!TextUtils.isEmpty(mUtdid) && mUtdid.length() == 24) {
            return mUtdid;
        }

        //如果没有，走mUtdidProvider取
        if (mUtdidProvider == null) {
            mUtdidProvider = new DefaultUtdidProvider();
        }
        mUtdid = mUtdidProvider.getUtdid();
        return mUtdid;
    }

    /**
     * Replacing the provider does not clear a cached umid, so the new provider is consulted only
     * while mUmid is empty.
     */
    public void setUmidProvider(UmidProvider umidProvider) {
        this.mUmidProvider = umidProvider;
    }

    public String getScreenShotProofImg() {
        return mScreenShotProofImg;
    }

    public void setScreenShotProofImg(String mScreenShotProofImg) {
        this.mScreenShotProofImg = mScreenShotProofImg;
    }

    public String getTTid() {
        return mTTid;
    }

    public void setTTid(String mTTid) {
        this.mTTid = mTTid;
    }

    public String getMtopInstanceId() {
        return mMtopInstanceId;
    }

    public void setMtopInstanceId(String mtopInstanceId) {
        this.mMtopInstanceId = mtopInstanceId;
    }

    public String getAppType() {
        return mAppType;
    }

    public void setAppType(String mAppType) {
        this.mAppType = mAppType;
    }

    /**
     * May return null until getUtdid has needed its fallback, because the default provider is
     * created lazily there.
     */
    public UtdidProvider getUtdidProvider() {
        return mUtdidProvider;
    }

    public int getColumnLength() {
        return this.columnLength;
    }

    public void setColumnLength(int length) {
        this.columnLength = length;
    }

    public String getInvisibleText() {
        return this.invisibleText;
    }

    public void setInvisibleText(String text) {
        this.invisibleText = text;
    }

    public int getNetType() {
        return this.netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public String getVisibleText() {
        return this.visibleText;
    }

    public void setVisibleText(String text) {
        this.visibleText = text;
    }

    public MtopAppKeyProvider getMtopAppkeyProvider() {
        return mtopAppkeyProvider;
    }

    public void setMtopAppkeyProvider(MtopAppKeyProvider mtopAppkeyProvider) {
        this.mtopAppkeyProvider = mtopAppkeyProvider;
    }

    public EventCallback getEventCallback() {
        return eventCallback;
    }

    public void setEventCallback(EventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    /**
     * Collects settings through chained setters that each return this builder; build() performs no
     * checks on them.
     */
    public static class Builder {

        private String mMtopAppKey;

        private String mDlpAppKey;

        private int mEnv;

        private String mAppChannel;

        private UmidProvider mUmidProvider;

        private String mUserNum;

        private String mScreenShotProofImg;

        private String mTTid;

        private String mMtopInstanceId;

        public String mAppType;

        private UtdidProvider mUtdidProvider;

        private int columnLength;

        private String invisibleText;

        private int netType;

        private String visibleText;

        private MtopAppKeyProvider mtopAppkeyProvider;

        private EventCallback eventCallback;

        public Builder setMtopAppKey(String mtopAppKey) {
            this.mMtopAppKey = mtopAppKey;
            return this;
        }

        public Builder setDlpAppKey(String dlpAppKey) {
            this.mDlpAppKey = dlpAppKey;
            return this;
        }

        public Builder setAppChannel(String appChannel) {
            this.mAppChannel = appChannel;
            return this;
        }

        public Builder setEnv(int env) {
            this.mEnv = env;
            return this;
        }

        public Builder setUmidProvider(UmidProvider provider) {
            this.mUmidProvider = provider;
            return this;
        }

        public Builder setUserNum(String userNum) {
            this.mUserNum = userNum;
            return this;
        }

        public Builder setScreenShotProofImg(String imgBase64) {
            this.mScreenShotProofImg = imgBase64;
            return this;
        }

        public Builder setTTid(String TTid) {
            this.mTTid = TTid;
            return this;
        }

        public Builder setMtopInstanceId(String instanceId) {
            this.mMtopInstanceId = instanceId;
            return this;
        }

        public Builder setAppType(String appType) {
            this.mAppType = appType;
            return this;
        }

        public Builder setUtdidProvider(UtdidProvider utdidProvider) {
            this.mUtdidProvider = utdidProvider;
            return this;
        }

        public Builder setColumnLength(int length) {
            this.columnLength = length;
            return this;
        }

        public Builder setInvisibleText(String text) {
            this.invisibleText = text;
            return this;
        }

        public Builder setNetType(int netType) {
            this.netType = netType;
            return this;
        }

        public Builder setVisibleText(String text) {
            this.visibleText = text;
            return this;
        }

        public Builder setMtopAppkeyProvider(MtopAppKeyProvider mtopAppkeyProvider) {
            this.mtopAppkeyProvider = mtopAppkeyProvider;
            return this;
        }

        public Builder setEventCallback(EventCallback eventCallback) {
            this.eventCallback = eventCallback;
            return this;
        }

        /**
         * Copies every collected value, including nulls and zero defaults, into a fresh config,
         * leaving mUmid and mUtdid null so their getters resolve them on first call. The builder
         * keeps its fields, so calling build again yields another independent config with the same
         * values.
         */
        public MdlpEnvConfig build() {
            MdlpEnvConfig config = new MdlpEnvConfig();
            config.mMtopAppKey = mMtopAppKey;
            config.mDlpAppKey = mDlpAppKey;
            config.mAppChannel = mAppChannel;
            config.mEnv = mEnv;
            config.mUmidProvider = mUmidProvider;
            config.mUserNum = mUserNum;
            config.mScreenShotProofImg = mScreenShotProofImg;
            config.mTTid = mTTid;
            config.mMtopInstanceId = mMtopInstanceId;
            config.mAppType = mAppType;
            config.mUtdidProvider = mUtdidProvider;
            config.columnLength = columnLength;
            config.invisibleText = invisibleText;
            config.netType = netType;
            config.visibleText = visibleText;
            config.mtopAppkeyProvider = mtopAppkeyProvider;
            config.eventCallback = eventCallback;
            return config;
        }
    }

    /**
     * Fallback used by getMtopAppKey when no provider was supplied; the private constructor limits
     * creation to the enclosing class.
     */
    static class DefaultMtopAppKeyProvider implements MtopAppKeyProvider {
        private DefaultMtopAppKeyProvider() {}

        @Override
        public String getAppKey() {
            try {
                boolean isOnline = true;
                // Reads the environment from the config held by MdlpManager, not necessarily the
                // instance that created this provider. Env 2 requests the non-online key and any
                // other value requests the online one.
                if (MdlpManager.get().getConfig().getEnv() == 2) {
                    isOnline = false;
                }
                return AppInfoUtils.getAppKey(MdlpManager.get().getApplication(), isOnline);
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        }
    }

    static class DefaultUmidProvider implements UmidProvider {
        private DefaultUmidProvider() {}

        @Override
        public String getUmid() {
            try {
                // Failures are printed and yield null instead of propagating to getUmid.
                return AppInfoUtils.getUmid(MdlpManager.get().getApplication());
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Looks up the utdid through reflection, so the identifier library is needed only at run time.
     * If the class or method is absent, the resulting exception is caught and null is returned.
     */
    static class DefaultUtdidProvider implements UtdidProvider {
        private DefaultUtdidProvider() {}

        @Override
        public String getUtdid() {
            try {
                Application context = MdlpManager.get().getApplication();
                Class<?> clazz = Class.forName("com.ta.utdid2.device.UTDevice");
                if (clazz != null) {
                    Method method = clazz.getDeclaredMethod("getUtdid", Context.class);
                    if (method != null) {
                        if (!method.isAccessible()) {
                            // Lifts access checks so a non-public method can still be invoked.
                            method.setAccessible(true);
                        }
                        // Invoked with a null receiver, so the target must be a static method
                        // taking a Context.
                        return (String) method.invoke(null, context);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Replaces the shared WatermarkConfigHolder.sWatermarkProp with a new WatermarkProp rather
     * than editing the current one. Any fields not assigned below keep WatermarkProp's own
     * defaults, and earlier watermark settings are discarded.
     */
    private static void setCustomVisibleWatermarkProp(boolean forceOpen, int fontSize, int spacing,
            int position, int rotate) {
        WatermarkConfigHolder.sWatermarkProp = new WatermarkProp();
        WatermarkConfigHolder.sWatermarkProp.isOpenVisibleWatermark = forceOpen;
        WatermarkConfigHolder.sWatermarkProp.visibleWatermarkFontSize = fontSize;
        WatermarkConfigHolder.sWatermarkProp.visibleWatermarkSpacing = spacing;
        WatermarkConfigHolder.sWatermarkProp.visibleWatermarkPosition = position;
        WatermarkConfigHolder.sWatermarkProp.visibleWatermarkRotate = rotate;
    }

}
