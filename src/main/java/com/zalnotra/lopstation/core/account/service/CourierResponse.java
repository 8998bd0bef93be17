/*
 * Holds courier data from the JSON key module; getCourierId returns an empty string when that data
 * is null.
 */
package com.zalnotra.lopstation.core.account.service;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CourierResponse implements Serializable {

    @JSONField(name = "module")
    public CourierData courier = null;

    public String getCourierId() {
        return courier != null ? courier.courierId : "";
    }

}
