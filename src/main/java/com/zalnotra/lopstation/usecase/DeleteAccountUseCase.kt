/*
 * Declares a suspending account-deletion call that returns a Boolean and String pair.
 */
package com.zalnotra.lopstation.usecase

import kotlin.Pair

interface DeleteAccountUseCase {
    suspend fun execute(): Pair<Boolean, String>
}
