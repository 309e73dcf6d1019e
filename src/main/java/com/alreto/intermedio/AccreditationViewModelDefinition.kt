package com.alreto.intermedio

import com.alreto.intermedio.ui.accreditation.AccreditationViewModel
import org.koin.core.definition.Definition

/**
 * Callers pass parametersOf(reference, amount) in that order.
 */
internal val AccreditationViewModelDefinition: Definition<AccreditationViewModel> = {
        val (reference: String, amount: Float) = it

        AccreditationViewModel(
            reference = reference,
            amount = amount,
            registerEvent = get()
        )
    }
