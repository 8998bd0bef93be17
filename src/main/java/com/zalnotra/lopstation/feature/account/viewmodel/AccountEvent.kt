/*
 * One-shot results of AccountViewModel.deleteAccount: success, or any thrown failure.
 */
package com.zalnotra.lopstation.feature.account.viewmodel

sealed class AccountEvent {
    object DeleteSuccess : AccountEvent()
    object DeleteFailed : AccountEvent()
}
