package com.alreto.intermedio

import com.alreto.intermedio.ui.type_of_payment.TypeOfPaymentViewModel
import org.koin.core.definition.Definition

/**
 * Callers must pass parametersOf(amount as Int, uidCard) in that order, or creation fails.
 */
internal val TypeOfPaymentViewModelDefinition: Definition<TypeOfPaymentViewModel> = {
        val (amount: Int, uidCard: String) = it

        TypeOfPaymentViewModel(
            amount = amount,
            registerEventMultiParam = get(),
            uidCard = uidCard
            )
    }
