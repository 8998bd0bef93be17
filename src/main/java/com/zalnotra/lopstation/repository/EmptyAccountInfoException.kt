/*
 * Provides one shared exception instance that signals empty account info.
 */
package com.zalnotra.lopstation.repository

object EmptyAccountInfoException : Exception("AccountInfo is empty!")
