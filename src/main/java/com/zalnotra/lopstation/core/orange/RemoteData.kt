/*
 * Holds one raw config value and reads it as a string, boolean, JSON object or string list. Each
 * reader falls back to a default when the value is null or cannot be parsed: an empty string,
 * false, an empty object or an empty list.
 */
package com.zalnotra.lopstation.core.orange

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference

class RemoteData {
  private var data: Any? = null

  fun getData(): Any? = data

  fun setData(value: Any?) {
    this.data = value
  }

  fun getDataBoolean(): Boolean {
    var run = false
    try {
      // toBoolean is true only for "true" in any letter case. Null data gives an empty string,
      // which reads as false.
      run = getDataString().toBoolean()
    } catch (t: Throwable) {
      Log.e(TAG, "data parse boolean error:", t);
    }
    return run
  }

  fun getDataJsonObj(): JSONObject {
    return try {
      // Null data throws here and is caught, so the caller gets an empty JSONObject.
      JSON.parseObject(data!!.toString())
    } catch (e: Exception) {
      Log.e(TAG, "parse json error:", e)
      JSONObject()
    }
  }

  fun getDataString(): String {
    return data?.run { data.toString() } ?: ""
  }

  fun getDataStringList(): List<String> {
    var list: List<String>? = null
    if (data != null && data.toString() != "") {
      try {
        // Expects a JSON array of strings, for example ["a","b"]. Any parse error is logged and
        // leaves the list null.
        list = JSON.parseObject<List<String>>(data.toString(), object : TypeReference<List<String>>() {}.type)
      } catch (e: Exception) {
        Log.e(TAG, "getDataStringList error:", e)
      }
    }
    if (list == null) {
      //fall back to an empty list so callers never need a null check
      list = ArrayList<String>()
    }
    return list
  }

  override fun toString(): String {
    return getDataString()
  }

  companion object {
    private const val TAG = "RemoteData"
  }
}
