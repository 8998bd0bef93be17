package com.zalnotra.lopstation.model

/**
 * @param customerName receiver name
 * @param customerId receiver id
 * @param orderNumber order number
 * @param threePl 3PL object
 * @param otp OTP code
 */
data class CpParcel(
    val customerName: String = "",
    val customerId: String = "",
    val orderNumber: String = "",
    val threePl: ThreePl? = null,
    val otp: String = "",
) : ParcelInfo()
