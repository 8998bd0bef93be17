/*
 * Declares suspending payment operations: listing methods, checking a tracking number's payment
 * status, creating a payment QR, and looking up one method by name.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.PaymentMethod
import com.zalnotra.lopstation.model.PaymentQr
import com.zalnotra.lopstation.model.PaymentStatus

interface PaymentRepository {
    suspend fun getPaymentMethods(): List<PaymentMethod>

    suspend fun checkPaymentStatus(trackingNumber: String): PaymentStatus

    suspend fun generatePaymentQr(trackingNumber: String, method: String): PaymentQr

    suspend fun getPaymentMethod(name: String): PaymentMethod?
}
