/*
 * Records one analytics event with a single parameter name and value by delegating to
 * AnalyticsRepository.registerEvent.
 */
package com.example.usecase

import com.example.data.repository.AnalyticsRepository

import javax.inject.Inject

class RegisterEventCS @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {
    suspend operator fun invoke(event: String, param: String, value: String) {
        analyticsRepository.registerEvent(event, param, value)
    }
}
