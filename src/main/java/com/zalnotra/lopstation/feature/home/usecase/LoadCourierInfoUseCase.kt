/*
 * Contract for loading courier info as a suspending, directly invokable call.
 */
package com.zalnotra.lopstation.feature.home.usecase

interface LoadCourierInfoUseCase {
    suspend operator fun invoke(): CourierInfo
}
