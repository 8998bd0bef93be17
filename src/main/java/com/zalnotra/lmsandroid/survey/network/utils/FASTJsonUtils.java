/*
 * Wraps fastjson conversions so that parse and serialization failures are logged under
 * EnvComponentUtils.TAG and turned into null or empty results instead of exceptions.
 */
package com.zalnotra.lmsandroid.survey.network.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalnotra.lmsandroid.networkv2.utils.Logger;

import java.util.Map;

public class FASTJsonUtils {

    public static <T> T fromJsonString(String jsonString, Class<T> clazz) {
        T object;
        try {
            object = JSON.parseObject(jsonString, clazz);
        } catch (Exception e) {
            Logger.e(EnvComponentUtils.TAG, "fromJsonString Exception：" + e.getMessage());
            object = null;
        }
        return object;
    }

    /**
     * Converts any object to a map by serializing it to JSON text and parsing that text back, so
     * nested objects come back as fastjson types; an empty serialization returns null.
     */
    public static Map<String, Object> toMap(Object jsonObj) {
        try {
            String jonsStr = JSON.toJSONString(jsonObj);
            if (TextUtils.isEmpty(jonsStr)) {
                return null;
            }
            return JSON.parseObject(jonsStr);
        } catch (Exception e) {
            Logger.e(EnvComponentUtils.TAG, "toMap Exception：" + e.getMessage());
            return null;
        }
    }

    public static String toJsonString(Object jsonObj) {
        try {
            return JSON.toJSONString(jsonObj);
        } catch (Exception e) {
           Logger.e(EnvComponentUtils.TAG, "toJsonString Exception：" + e.getMessage());
            return "";
        }
    }

    /**
     * Compares the JSON serializations of both objects, so values of different classes with
     * identical JSON count as equal. toJsonString returns "" on failure, so an object that fails to
     * serialize equals nothing.
     */
    public static boolean equals(Object o1, Object o2) {
        String jsonX = toJsonString(o1);
        String jsonY = toJsonString(o2);
        return TextUtils.isEmpty(jsonX) || TextUtils.isEmpty(jsonY) ? false : jsonX.equals(jsonY);
    }


}
