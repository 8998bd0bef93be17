/*
 * This is the contract for storing and reading whether the user has submitted a request to delete
 * their account.
 */
package com.zalnotra.lopstation.database

interface AccountPreferences {

    /**
     * Returns true if user submitted a delete account request.
     */
    fun hasSubmittedDeleteAccountRequest(): Boolean

    /**
     * Stores delete account request submission information.
     */
    fun saveRequestDeleteAccountSubmitted(submitted: Boolean)
}
