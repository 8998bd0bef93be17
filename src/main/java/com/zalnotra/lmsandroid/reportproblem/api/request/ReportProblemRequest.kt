/*
 * Holds the fields of one problem report, and BaseRequest.of turns it into JSON using the names in
 * the annotations.
 */
package com.zalnotra.lmsandroid.reportproblem.api.request

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and an empty
 * report serializes with blank strings and no photos.
 */
data class ReportProblemRequest(
    @JSONField(name = "url")
    var url:String = "",
    @JSONField(name="ossObjectId")
    var ossObjectId:String = "",
    @JSONField(name="days")
    var days:String = "",
    @JSONField(name="createdAt")
    var createdAt:String = "",
    @JSONField(name="generatedAt")
    var generatedAt:String = "",
    @JSONField(name="driverId")
    var driverId:String = "",
    @JSONField(name="driverName")
    var driverName:String = "",
    @JSONField(name="message")
    var message: String = "",
    @JSONField(name="photos")
    var photos: List<String> = emptyList(),
    @JSONField(name="version")
    var version: String = ""
): Serializable
