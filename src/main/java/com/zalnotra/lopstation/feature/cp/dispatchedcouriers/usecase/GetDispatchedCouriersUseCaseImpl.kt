/*
 * Builds the courier list from the answer fetched under one fixed key, turning each
 * additional-info entry into one DispatchedCourier. An error result is rewrapped with the same
 * throwable. A missing attribute or attachment becomes an empty string instead of failing the
 * whole load.
 */
package com.zalnotra.lopstation.feature.cp.dispatchedcouriers.usecase

import com.zalnotra.lopstation.feature.support.faq.usecase.GetAnswerUseCase
import com.zalnotra.lopstation.model.DispatchedCourier
import com.zalnotra.lopstation.model.Result

import javax.inject.Inject

class GetDispatchedCouriersUseCaseImpl @Inject constructor(
    val getAnswerUseCase: GetAnswerUseCase
) : GetDispatchedCouriersUseCase {

    override suspend fun execute(): Result<List<DispatchedCourier>> {
        // Each field is looked up by its attribute code. If a code appears twice, find keeps the
        // first match. The first attachment, when there is one, becomes the profile URL.
        return when (val result = getAnswerUseCase("DIFFERENT_COURIER_IS_PICKING_UP")) {
            is Result.Error -> Result.Error(result.throwable)
            is Result.Success -> Result.Success(
                result.data.additionalInfo.map { additionalInfo ->
                    DispatchedCourier(
                        name = additionalInfo.attributes
                            .find { it.code == KEY_DRIVER_NAME }?.text.orEmpty(),
                        vehicleType = additionalInfo.attributes
                            .find { it.code == KEY_VEHICLE_TYPE }?.text.orEmpty(),
                        plateNumber = additionalInfo.attributes
                            .find { it.code == KEY_PLATE_NUM }?.text.orEmpty(),
                        photo = additionalInfo.attachments.firstOrNull().orEmpty(),
                    )
                }
            )
        }
    }

    /**
     * Attribute codes matched against each entry's attributes.
     */
    companion object {
        private const val KEY_DRIVER_NAME = "driver_name"
        private const val KEY_VEHICLE_TYPE = "vehicle_type"
        private const val KEY_PLATE_NUM = "plate_num"
    }
}
