/*
 * Wraps a Koin lookup as a no-argument function, so each invoke resolves
 * CreditTripTermsAndConditionsViewModel for the stored owner from the stored scope, passing the
 * optional qualifier and parameters through.
 */
package com.alreto.intermedio.ui.credit_trip_terms_and_conditions

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CreditTripTermsAndConditionsViewModelFactory(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<CreditTripTermsAndConditionsViewModel> {
    override fun invoke(): CreditTripTermsAndConditionsViewModel {
        return scope.getViewModel(owner, CreditTripTermsAndConditionsViewModel::class, qualifier, parameters)
    }
}
