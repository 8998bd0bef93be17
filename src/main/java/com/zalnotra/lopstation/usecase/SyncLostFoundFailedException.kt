/*
 * Marks a lost-and-found sync failure, keeping the cause and its message.
 */
package com.zalnotra.lopstation.usecase

class SyncLostFoundFailedException(val throwable: Throwable) :
    Exception("Sync lost & found failed: ${throwable.message}")
