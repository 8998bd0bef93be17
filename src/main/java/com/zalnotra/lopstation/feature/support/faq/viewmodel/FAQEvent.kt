/*
 * Defines FAQ screen events; the only case carries loaded courier info.
 */
package com.zalnotra.lopstation.feature.support.faq.viewmodel

import com.zalnotra.lopstation.feature.home.usecase.CourierInfo

sealed class FAQEvent {
    data class CourierInfoLoaded(val courierInfo: CourierInfo) : FAQEvent()
}
