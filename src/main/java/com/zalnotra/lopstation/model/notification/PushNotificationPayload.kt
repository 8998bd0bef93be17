/*
 * Holds a push notification body as fastjson reads it. Each property is bound to its JSON key by
 * @JSONField, and every property is nullable and starts as null, so keys missing from the JSON
 * stay null. The class is Serializable, so instances can go through Java serialization.
 */
package com.zalnotra.lopstation.model.notification

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

class PushNotificationPayload : Serializable {
    /**
     * The JSON key "batchId_pickupStopId" holds an object, which is read into a map with Long keys
     * and Long values.
     */
    @JSONField(name = "batchId_pickupStopId")
    var batches: HashMap<Long, Long>? = null

    @JSONField(name = "bayId")
    var bayId: String? = null

    @JSONField(name = "bayName")
    var bayName: String? = null

    @JSONField(name = "bayToken")
    var bayToken: String? = null

    @JSONField(name = "category")
    var category: String? = null

    @JSONField(name = "gateName")
    var gateName: String? = null

    @JSONField(name = "jobId")
    var jobId: Long? = null

    @JSONField(name = "name")
    var name: String? = null

    @JSONField(name = "nodeId")
    var nodeId: String? = null

    @JSONField(name = "nodeName")
    var nodeName: String? = null

    @JSONField(name = "nodes")
    var nodes: List<String>? = null

    @JSONField(name = "productivity")
    var productivity: String? = null

    @JSONField(name = "routeId")
    var routeId: String? = null

    @JSONField(name = "runsheetId")
    var runsheetId: Long? = null

    @JSONField(name = "shift")
    var shift: String? = null

    @JSONField(name = "shipmentId")
    var shipmentId: String? = null

    @JSONField(name = "status")
    var status: String? = null

    @JSONField(name = "totalDeliveries")
    var totalDeliveries: Int? = null

    @JSONField(name = "trackingNumber")
    var trackingNumber: String? = null

    @JSONField(name = "vehicleTypes")
    var vehicleTypes: List<String>? = null

    /**
     * Prints all twenty properties in an order that differs from the declaration order. Null
     * properties appear as "null", and the map and lists are printed with their own toString.
     */
    override fun toString(): String {
        return "PushNotificationPayload(shipmentId=$shipmentId, routeId=$routeId, shift=$shift, jobId=$jobId, nodeId=$nodeId, nodeName=$nodeName, name=$name, productivity=$productivity, status=$status, vehicleTypes=$vehicleTypes, nodes=$nodes, bayId=$bayId, bayName=$bayName, gateName=$gateName, bayToken=$bayToken, trackingNumber=$trackingNumber, totalDeliveries=$totalDeliveries, runsheetId=$runsheetId, batches=$batches, category=$category)"
    }

}
