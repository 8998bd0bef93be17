/*
 * Builds a CourierInfo from the account manager's current account and station, substituting
 * defaults for anything missing.
 */
package com.zalnotra.lopstation.feature.home.usecase

import com.zalnotra.lopstation.core.account.AccountMgr
import com.zalnotra.lopstation.model.Station
import javax.inject.Inject

class LoadCourierInfoUseCaseImpl @Inject constructor(
    private val courierMgr: AccountMgr
) : LoadCourierInfoUseCase {
    override suspend fun invoke(): CourierInfo {
        val account = courierMgr.getAccount()
        val station = courierMgr.getCurrentStation()
        // The name comes from lastName; a null account leaves name and id empty.
        val courierName = account?.lastName ?: ""
        val courierId = account?.accountId ?: ""
        // A null station becomes a default Station().
        return CourierInfo(courierName, courierId, station ?: Station())
    }
}
