/*
 * Declares saving a station as the account info, wrapped in Result.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.Station

interface SaveAccountInfoUseCase {
    suspend operator fun invoke(station: Station): Result<Unit>
}
