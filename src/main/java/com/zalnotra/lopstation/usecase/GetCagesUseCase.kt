/*
 * Declares the call that produces the list of cages, wrapped in Result.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Cage
import com.zalnotra.lopstation.model.Result

interface GetCagesUseCase {
    suspend operator fun invoke(): Result<List<Cage>>
}
