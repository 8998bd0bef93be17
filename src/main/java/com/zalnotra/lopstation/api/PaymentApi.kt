/*
 * Declares the station payment endpoints for checking payment status, generating a payment QR and
 * listing payment providers as MCall methods built by LazRetrofit, with one lazily created shared
 * instance. The status and QR calls take a BaseRequest body, and every response comes wrapped in
 * DataResponse.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.survey.network.mtop.annotation.Body
import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lopstation.api.request.BaseRequest
import com.zalnotra.lmsandroid.survey.api.response.DataResponse
import com.zalnotra.lopstation.api.response.PaymentMethodResponse
import com.zalnotra.lopstation.api.response.PaymentQrResponse
import com.zalnotra.lopstation.api.response.PaymentStatusResponse

interface PaymentApi {

    @POST(api = "$API_PREFIX.cp.collect.checkPaymentStatus", version = "1.0")
    fun checkPaymentStatus(@Body request: BaseRequest): MCall<DataResponse<PaymentStatusResponse>>

    @POST(api = "$API_PREFIX.cp.collect.generatePaymentQr", version = "1.0")
    fun generatePaymentQr(@Body request: BaseRequest): MCall<DataResponse<PaymentQrResponse>>

    @POST(api = "$API_PREFIX.cp.collect.getPaymentProvider", version = "1.0")
    fun getPaymentProvider(): MCall<DataResponse<List<PaymentMethodResponse>>>

    companion object {
        // Put in front of each annotation's api name to form the full method name.
        private const val API_PREFIX = "mtop.lazada.logistics.station"

        @Volatile
        private var instance: PaymentApi? = null

        // The volatile read avoids locking once the instance exists, and the inner check keeps
        // creation to a single thread when several race here.
        fun instance(): PaymentApi {
            if (instance == null) {
                synchronized(PaymentApi::class.java) {
                    if (instance == null) {
                        instance = LazRetrofit.create(PaymentApi::class.java)
                    }
                }
            }
            // checkNotNull only turns the nullable field into a non-null return, since the block
            // above always sets the field before this point.
            return checkNotNull(instance)
        }
    }

}
