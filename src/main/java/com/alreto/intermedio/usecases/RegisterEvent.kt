/*
 * Records one analytics event carrying a single parameter name and value by forwarding all three
 * strings, in order, to the analytics repository.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.AnalyticsRepository

class RegisterEvent(
    private val analyticsRepository: AnalyticsRepository
) {

    suspend operator fun invoke(
        event: String,
        param: String,
        value: String
    ) = analyticsRepository.registerEvent(event, param, value)

}
