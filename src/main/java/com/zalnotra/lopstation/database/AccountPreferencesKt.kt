/*
 * These are the preference file name and flag key as private top-level constants.
 */
@file:JvmName("AccountPreferencesKt")

package com.zalnotra.lopstation.database

private const val SP_NAME = "SP_ACCOUNT_INFO"

private const val SP_REQUEST_DELETE_ACCOUNT_SUBMITTED = "sp_request_delete_account_submitted"
