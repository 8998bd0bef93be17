/*
 * Serializable holder for a courier id read from the JSON key courierId, defaulting to an empty
 * string.
 */
package com.zalnotra.lopstation.core.account.service;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CourierData implements Serializable {

    @JSONField(name = "courierId")
    public String courierId = "";

}
