/*
 * Koin definition building the multi-parameter event-registration use case from an analytics
 * repository resolved through get().
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.RegisterEventMultiParam
import org.koin.core.definition.Definition

internal val TypeOfPaymentRegisterEventDefinition: Definition<RegisterEventMultiParam> = {
        RegisterEventMultiParam(
            analyticsRepository = get()
        )
    }
