/*
 * Declares the courier account-deletion endpoint as an MCall built by LazRetrofit, and keeps one
 * lazily created instance of the interface.
 */
package com.zalnotra.lopstation.api

import com.zalnotra.lmsandroid.survey.network.mtop.annotation.POST
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.LazRetrofit
import com.zalnotra.lmsandroid.networkv2.mtop.retrofit.MCall
import com.zalnotra.lopstation.api.response.DeleteAccountResponse

interface AccountApi {

    @POST(api = "$FLEET_API_PREFIX.courier.account.delete", version = "1.0")
    fun deleteAccount(): MCall<DeleteAccountResponse>

    companion object {
        private const val FLEET_API_PREFIX = "mtop.logistics.fleet"

        @Volatile
        private var instance: AccountApi? = null

        // Double-checked locking: the volatile field lets reads skip the lock once it is set, and
        // the second check inside the lock stops two threads from both creating an instance.
        fun instance(): AccountApi {
            if (instance == null) {
                synchronized(AccountApi::class.java) {
                    if (instance == null) {
                        instance = LazRetrofit.create(AccountApi::class.java)
                    }
                }
            }
            return checkNotNull(instance)
        }
    }
}
