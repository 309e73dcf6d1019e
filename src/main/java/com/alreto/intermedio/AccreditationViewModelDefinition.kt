package com.alreto.intermedio

import com.alreto.intermedio.ui.accreditation.AccreditationViewModel
import org.koin.core.definition.Definition

/**
 * Email comes first here, unlike SelectAmount, and amountVoucher becomes the view model's balance.
 */
internal val AccreditationViewModelDefinition: Definition<AccreditationViewModel> = {
        val (email: String, amountVoucher: Float) = it

        AccreditationViewModel(
            email = email,
            balance = amountVoucher,
            registerEvent = get()
        )
    }
