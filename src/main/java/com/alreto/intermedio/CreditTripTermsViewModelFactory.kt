/*
 * Builds a CreditTripTermsAndConditionsViewModel for Koin. Its first dependency is resolved from
 * the given scope by the constructor's parameter type, then the Android Application is added, and
 * the definition parameters are ignored.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.credit_trip_terms_and_conditions.CreditTripTermsAndConditionsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditTripTermsViewModelFactory : Function2<Scope, DefinitionParameters, CreditTripTermsAndConditionsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = CreditTripTermsAndConditionsViewModel(
        scope.get(),
        scope.androidApplication()
    )
}
