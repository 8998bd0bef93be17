/*
 * Contract for loading the list of issues a new request can choose from.
 */
package com.zalnotra.lopstation.feature.support.newrequest.usecase

import com.zalnotra.lopstation.model.Issue
import com.zalnotra.lopstation.model.Result

interface GetMasterDataUseCase {
    suspend operator fun invoke(): Result<List<Issue>>
}
