/*
 * Collects shared string keys and integer codes for recorded events: detection mode names, payload
 * keys for anything, PV and monitor events, rule-hit (flt) fields, and event type, environment and
 * network codes. Every member is a constant except getHost, which builds a device description on
 * first use and caches it in the static host field.
 */
package com.alibaba.mdlp.statistics;

import android.os.Build;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DlpConstants {

    // 敏感检测模式
    public static final String MODE_WATER_MARK                = "water_mark"; // 隐形水印
    public static final String MODE_VISIBLE_WATER_MARK        = "visible_water_mark"; // 显性水印
    public static final String MODE_SCREEN_SHOT               = "screenshot"; // 截屏
    public static final String MODE_SCREEN_CAPTURE            = "screen_capture"; // 录屏
    public static final String MODE_CLIPBOARD_COPY            = "clipboard_copy"; // 剪贴板复制
    public static final String MODE_FILE_WRITE                = "file_write"; // 文件写入
    public static final String MODE_INTENT_SHARE              = "intent_share"; // intent分享
    public static final String MODE_IM_IMG_SHARE              = "im_image_share"; // 聊天图分享
    /**
     * Differs from MODE_CLIPBOARD_COPY only by its string value; both carry the same description,
     * so the value is what tells them apart.
     */
    public static final String MODE_CLIPBOARD_COPY_NEW        = "clipboard_copy_new"; // 剪贴板复制

    // Anything Event
    public static final String KEY_NAME              = "name";
    public static final String KEY_RESOURCE          = "resource";
    public static final String KEY_PKG               = "pkg";
    public static final String KEY_SUCCESS           = "success";
    public static final String KEY_SWITCH            = "switch";
    public static final String KEY_SOLUTION          = "solution";

    // PV Event
    public static final String KEY_PAGE              = "page";
    public static final String KEY_PAGE_SNAPSHOT     = "snapshot";
    public static final String KEY_PAGE_SCREENSHOT   = "screenshot";
    public static final String KEY_PAGE_ATTRIBUTE    = "page_attribute";

    // Monitor Event
    public static final String KEY_CONFIG_VERSION      = "config_id";
    public static final String KEY_CONFIG_PROTOCOL_VER = "protocol_version";

    /**
     * Builds Build.BRAND, one space, then Build.MODEL on the first call and returns the cached
     * string after that; an empty host is rebuilt as well, because TextUtils.isEmpty treats null
     * and "" alike.
     */
    public static String getHost() {
        if (TextUtils.isEmpty(host)) {
            host = Build.BRAND + " " + Build.MODEL;
        }
        return host;
    }

    public static final String KEY_FLT               = "flt";
    public static final String KEY_FLT_COUNT         = "count"; //命中次数
    /**
     * Same string as KEY_NAME, so the two keys address one entry if written into the same map.
     */
    public static final String KEY_FLT_NAME          = "name"; //不同规则的名字
    public static final String KEY_FLT_FILE_ATTR     = "fileattr"; //被检测的文件属性， rawname/格式etc
    public static final String KEY_FLT_COVERAGE      = "coverage"; //规则覆盖面积， 矩形面积占整个文档面积百分比
    public static final String KEY_FLT_TYPE          = "flttype"; //规则种类 图片／文本／内嵌文件／？
    public static final String KEY_FLT_KW            = "kws"; //命中的关键词
    public static final String KEY_FLT_SCORE         = "score"; //flt score
    public static final String KEY_FLT_PAT           = "pat"; //flt 的正则内容
    public static final String KEY_FLT_ID            = "fltid"; //flt 的id

    public static final String KEY_OBSERVER_PATH            = "observer_path";



    //******************************event*******************************
    public static final int MDLP_EVENT_TYPE_MONITOR = 0; //埋点监控
    public static final int MDLP_EVENT_TYPE_BIZ = 1; //业务埋点
    public static final int MDLP_EVENT_TYPE_EXCEPTION = 2; //错误埋点

    /**
     * 当仅仅想知道监控到的事件时，请使用以下字段
     */
    public static class Event {
        /**
         * Each value equals the matching MODE_ constant, e.g. EVENT_SCREENSHOT and
         * MODE_SCREEN_SHOT are both "screenshot", so either name compares equal against the same
         * event string.
         */
        public final static String EVENT_SCREENSHOT = "screenshot";
        public final static String EVENT_SCREEN_CAPTURE = "screen_capture";
        public final static String EVENT_FILE_WRITE = "file_write";
        public final static String EVENT_CLIPBOARD_COPY = "clipboard_copy";
        public final static String EVENT_INTENT_SHARE = "intent_share";
    }

    // 展示页面内容
    public static final String KEY_CONTENT_MATCH = "content_match";
    // 云端壳子版本号
    public static final String KEY_CLOUD_SHELL_VERSION = "poln";
    // 云端壳子内容
    public static final String KEY_CLOUD_SHELL_CONTENT = "dlp_content";

    /**
     * Empty marker kept only in source, so it has no effect at runtime; the ENV_ codes below are
     * 0, 1 and 2.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ENV {
    }

    public static final int ENV_ONLINE = 0;
    public static final int ENV_PREPARE = 1;
    public static final int ENV_TEST = 2;

    /**
     * Cache behind getHost; stays null until the first call, and any class in this package can
     * overwrite it.
     */
    static String host;

    /**
     * Two channel codes, 0 and 1.
     */
    public static class NetType {
        public final static int TYPE_MTOP = 0;
        public final static int TYPE_HTTPS = 1;
    }

    public static final String KEY_MAX_FILE_PREVIEW_COUNT = "file_preview_count";

}
