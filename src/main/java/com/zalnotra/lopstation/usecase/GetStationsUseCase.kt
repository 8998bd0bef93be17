/*
 * Declares the call that produces the list of stations, wrapped in Result.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station

interface GetStationsUseCase {
    suspend operator fun invoke(): Result<List<Station>>
}
