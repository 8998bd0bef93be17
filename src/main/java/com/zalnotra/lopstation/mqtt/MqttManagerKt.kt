/*
 * Converts a parsed JSONObject to type T by writing it back to a string and parsing that string as
 * the given Type.
 */
@file:JvmName("MqttManagerKt")

package com.zalnotra.lopstation.mqtt

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

import java.lang.reflect.Type

fun <T> parse(jsonObject: JSONObject, dataType: Type) : T {
    val json = JSON.toJSONString(jsonObject)
    return JSON.parseObject(json, dataType)
}
