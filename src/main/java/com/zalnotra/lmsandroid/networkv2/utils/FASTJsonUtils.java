/*
 * Wraps fastjson parsing and serializing so that failures are logged under the shared tag and come
 * back as null or "" instead of exceptions. equals compares two objects by the JSON text they
 * serialize to.
 */
package com.zalnotra.lmsandroid.networkv2.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class FASTJsonUtils {
	
	public static <T> T fromJsonString(String jsonString, Class<T> cls) {
		try {
			// On malformed input or a type mismatch the method logs and returns null, so callers
			// must check for null.
			return JSON.parseObject(jsonString, cls);
		} catch (Exception e) {
			Logger.e(EnvComponentUtils.TAG, "fromJsonString Exception\uff1a" + e.getMessage());
		}
		return null;
	}
	
	public static String toJsonString(Object object) {
		try {
			return JSON.toJSONString(object);
		} catch (Exception e) {
			Logger.e(EnvComponentUtils.TAG, "toJsonString Exception\uff1a" + e.getMessage());
			return "";
		}
	}
	
	public static Map<String, Object> toMap(Object object) {
		try {
			// Serializes the object and parses the text back, producing a string-keyed map of its
			// JSON fields; nested objects come back as fastjson structures.
			String jsonString = JSON.toJSONString(object);
			if (TextUtils.isEmpty(jsonString)) {
				return null;
			}
			return JSON.parseObject(jsonString);
		} catch (Exception e) {
			Logger.e(EnvComponentUtils.TAG, "toMap Exception\uff1a" + e.getMessage());
			return null;
		}
	}
	
	public static boolean equals(Object object1, Object object2) {
		String json1 = toJsonString(object1);
		String json2 = toJsonString(object2);
		// toJsonString returns "" on failure, so an object that fails to serialize equals nothing.
		if (!TextUtils.isEmpty(json1) && !TextUtils.isEmpty(json2)) {
			// Type is not part of the JSON text, so objects of different classes with matching
			// serialized fields compare equal.
			return json1.equals(json2);
		}

		return false;
	}
}
