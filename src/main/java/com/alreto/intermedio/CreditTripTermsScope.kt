package com.alreto.intermedio

import com.alreto.intermedio.ui.credit_trip_terms_and_conditions.CreditTripTermsAndConditionsViewModel
import com.alreto.intermedio.usecases.GetTermsAndConditionsURL
import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Koin scope for viewing the credit trips terms and conditions
 *
 * @see CreditTripTermsAndConditionsViewModel
 */
internal object CreditTripTermsScope : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        // Register the view model
        scopeSet.viewModel {
            // get() is resolved by the first parameter's type and must be defined in this scope or
            // a parent.
            CreditTripTermsAndConditionsViewModel(get(), androidApplication())
        }

        // Register the use cases
        scopeSet.scoped {
            // One instance per scope, released when the scope closes.
            GetTermsAndConditionsURL(get())
        }
    }

}
