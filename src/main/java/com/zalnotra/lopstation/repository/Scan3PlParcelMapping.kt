/*
 * Passes a nullable Scan3Pl parcel response to the injected data mapper. Both the input and the
 * result may be null.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.api.response.Scan3PlParcelResponse
import com.zalnotra.lopstation.mapper.Scan3PlParcelDataMapper

class Scan3PlParcelMapping(
    private val receiver: Scan3PlParcelDataMapper
) {
    suspend operator fun invoke(response: Scan3PlParcelResponse?): Scan3PlParcelData? =
        receiver.map(response)
}
