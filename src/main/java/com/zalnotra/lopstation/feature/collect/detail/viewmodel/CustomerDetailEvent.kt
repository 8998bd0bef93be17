/*
 * One-off error event carrying a message for the customer-detail screen.
 */
package com.zalnotra.lopstation.feature.collect.detail.viewmodel

sealed class CustomerDetailEvent {
    data class AlertError(val message: String) : CustomerDetailEvent()
}
