/*
 * Serialises and parses objects with fastjson. Every failure is logged and turned into a fallback
 * value instead of an exception, so callers must check for null or empty results.
 */
package com.zalnotra.lmsandroid.reportproblem.network.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public class FASTJsonUtils{

  /**
   * Two objects are equal here when their JSON text matches exactly, so field order in the output
   * matters. A serialisation failure yields an empty string on both sides, not null.
   */
  public static boolean equals(Object o1,Object o2){
    String json1 = toJsonString(o1);
    String json2 = toJsonString(o2);
    if(TextUtils.isEmpty(json1) || TextUtils.isEmpty(json2)){
      return false;
    }
    return json1.equals(json2);
  }

  /**
   * Returns null when parsing throws, after logging the message.
   */
  public static <T> T fromJsonString(String jsonString,Class<T> cls){
    T result = null;
    try{
      result = JSON.parseObject(jsonString,cls);
    }catch (Exception e){
      Logger.e(EnvComponentUtils.TAG, "fromJsonString Exception："+e.getMessage());
    }
    return result;
  }

  /**
   * Returns an empty string if serialisation throws.
   */
  public static String toJsonString(Object o){
    String json = "";
    try{
      json = JSON.toJSONString(o);
    }catch (Exception e){
      Logger.e(EnvComponentUtils.TAG, "toJsonString Exception："+e.getMessage());
    }
    return json;
  }

  /**
   * Round-trips through JSON text, so nested objects become fastjson JSON objects and arrays.
   * Empty output or any exception yields null.
   */
  public static Map<String,Object> toMap(Object o){
    Map<String,Object> result = null;
    try{
      String jsonData = JSON.toJSONString(o);
      if(TextUtils.isEmpty(jsonData)) return null;
      result = JSON.parseObject(jsonData);
    }catch (Exception e){
      Logger.e(EnvComponentUtils.TAG, "toMap Exception："+e.getMessage());
    }
    return result;
  }

}
