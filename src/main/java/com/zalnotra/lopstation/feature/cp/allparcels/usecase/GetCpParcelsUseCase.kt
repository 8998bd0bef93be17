/*
 * Declares a suspending, directly invokable call that yields a list of CpParcel wrapped in Result.
 */
package com.zalnotra.lopstation.feature.cp.allparcels.usecase

import com.zalnotra.lopstation.model.CpParcel
import com.zalnotra.lopstation.model.Result

interface GetCpParcelsUseCase {

    suspend operator fun invoke(): Result<List<CpParcel>>

}
