package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.model.Cage
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station

/**
 * Both calls suspend and return their list wrapped in the model's Result, so they must be called
 * from a coroutine or another suspend function.
 */
interface StationRepository {
    suspend fun getStations(): Result<List<Station>>

    suspend fun getCages(): Result<List<Cage>>
}
