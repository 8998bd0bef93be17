/*
 * Converts a possibly null dashboard response into NData, counting a missing response or field as
 * zero.
 */
package com.zalnotra.lopstation.mapper

import com.zalnotra.lopstation.api.response.NDataResponse
import com.zalnotra.lopstation.feature.dop.dashboard.usecase.NData

fun NDataResponse?.toModel(): NData {
    return NData(
        this?.total ?: 0,
        this?.pickup ?: 0,
        this?.pending ?: 0
    )
}
