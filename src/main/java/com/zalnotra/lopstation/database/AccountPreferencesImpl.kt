/*
 * These preferences are stored in a private SharedPreferences file that holds one boolean flag
 * under a fixed key.
 */
package com.zalnotra.lopstation.database

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class AccountPreferencesImpl @Inject constructor(context: Context) :
    AccountPreferences {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("SP_ACCOUNT_INFO", Context.MODE_PRIVATE)

    override fun hasSubmittedDeleteAccountRequest(): Boolean {
        // This returns false when the flag has never been written.
        return sharedPreferences.getBoolean("sp_request_delete_account_submitted", false)
    }

    /**
     * Sets the delete account request submission status.
     */
    override fun saveRequestDeleteAccountSubmitted(submitted: Boolean) {
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        sharedPreferences.edit().putBoolean("sp_request_delete_account_submitted", submitted).apply()
    }
}
