/*
 * Records an analytics event with several parameters: the base parameter map and the items map
 * reach the analytics repository separately and unchanged.
 */
package com.alreto.intermedio.usecases

import com.alreto.intermedio.data.repository.AnalyticsRepository

class RegisterEventMultiParam (
    private val analyticsRepository: AnalyticsRepository
        ){
            suspend operator fun invoke(
                event: String,
                paramBase: Map<String, String>,
                items: Map<String, String> ) = analyticsRepository.registerEventMultipleParams(event,paramBase,items)
    }
