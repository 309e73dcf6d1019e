package com.alreto.intermedio

import com.alreto.intermedio.ui.credit_trip.CreditTripViewModel
import com.alreto.intermedio.usecases.AddCard
import com.alreto.intermedio.usecases.GetCardById
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.UpdateCard
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Koin scope for viewing credit trips information
 *
 * @see CreditTripViewModel
 */
internal object CreditTripScope : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        // Register the view model
        scopeSet.viewModel {
            // The card id and the card come as parameters, in that order.
            CreditTripViewModelDefinition(this, it)
        }

        // Register the use cases
        scopeSet.scoped {
            // Scoped use cases live as long as the scope, so each one is shared within it.
            GetLoggedInUser((get()))
        }
        scopeSet.scoped {
            GetCardById(get())
        }
        scopeSet.scoped {
            AddCard(get())
        }
        scopeSet.scoped {
            UpdateCard(get())
        }
    }

}
