/*
 * Builds a FaresRequirementsViewModel for Koin from a state number, fourteen scope lookups and the
 * Android Application. Each untyped scope.get() resolves whatever type the constructor expects at
 * that position, so the argument order here must follow the constructor.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.fares_requirements.FaresRequirementsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FaresRequirementsViewModelFactory : Function2<Scope, DefinitionParameters, FaresRequirementsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FaresRequirementsViewModel {
        // The state must be the first definition parameter and must be an Int, and no later
        // parameter is read.
        val state: Int = parameters.component1()
        // Blog rate URL use cases, one per state
        return FaresRequirementsViewModel(
            state,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.androidApplication()
        )
    }
}
