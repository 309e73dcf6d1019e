package com.alreto.intermedio

import com.alreto.intermedio.ui.type_of_payment.TypeOfPaymentViewModel
import org.koin.core.definition.Definition

/**
 * Callers must pass parametersOf(paymentAmount as Int, email) in that order, or creation fails.
 */
internal val TypeOfPaymentViewModelDefinition: Definition<TypeOfPaymentViewModel> = {
        val (paymentAmount: Int, email: String) = it

        TypeOfPaymentViewModel(
            paymentAmount = paymentAmount,
            registerEvent = get(),
            email = email
            )
    }
