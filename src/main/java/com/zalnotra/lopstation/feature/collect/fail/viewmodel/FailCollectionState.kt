/*
 * Models the fail-collection screen state. Loading reasons, checking, confirming and marking lost
 * each have an in-progress, a success and a failure state, and LoadSuccess carries the loaded
 * reasons. Disable and Enable stand apart from these phases.
 */
package com.zalnotra.lopstation.feature.collect.fail.viewmodel

import com.zalnotra.lopstation.model.RejectReason

sealed class FailCollectionState {
    object Loading : FailCollectionState()
    data class LoadSuccess(val data: List<RejectReason>) : FailCollectionState()
    object LoadFailed : FailCollectionState()

    object Checking : FailCollectionState()
    object CheckSuccess : FailCollectionState()
    object CheckFailed : FailCollectionState()

    object Confirming : FailCollectionState()
    object ConfirmSuccess : FailCollectionState()
    object ConfirmFailed : FailCollectionState()

    object MarkingLost: FailCollectionState()
    object MarkLostFailed : FailCollectionState()
    object MarkLostSuccess : FailCollectionState()


    object Disable: FailCollectionState()
    object Enable: FailCollectionState()


}
