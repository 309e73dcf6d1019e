package com.alreto.intermedio

import com.alreto.intermedio.ui.selection_of_amounts.SelectAmountViewModel
import org.koin.core.definition.Definition

/**
 * Callers must pass parametersOf(lastBalance, uidCard, maxBalance) in this order and with these types,
 * or creation fails with a cast error.
 */
internal val SelectAmountViewModelDefinition: Definition<SelectAmountViewModel> = {
        val (lastBalance: Float, uidCard: String, maxBalance: Float) = it

        SelectAmountViewModel(
            lastBalance = lastBalance,
            registerEventMultiParam = get(),
            uidCard = uidCard,
            maxBalance = maxBalance
            )
    }
