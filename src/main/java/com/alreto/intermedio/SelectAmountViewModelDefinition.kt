package com.alreto.intermedio

import com.alreto.intermedio.ui.selection_of_amounts.SelectAmountViewModel
import org.koin.core.definition.Definition

/**
 * Callers must pass parametersOf(balance, email, precioPorKm) in this order and with these types,
 * or creation fails with a cast error.
 */
internal val SelectAmountViewModelDefinition: Definition<SelectAmountViewModel> = {
        val (balance: Float, email: String, precioPorKm: Float) = it

        SelectAmountViewModel(
            balance = balance,
            registerAmountEvent = get(),
            email = email,
            precioPorKm = precioPorKm
            )
    }
