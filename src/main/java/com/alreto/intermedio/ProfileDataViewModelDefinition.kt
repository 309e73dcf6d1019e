/*
 * Builds a ProfileDataViewModel from two caller-supplied positional parameters and six
 * dependencies resolved from the given scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.profile_data.ProfileDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
internal object ProfileDataViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileDataViewModel> {
    override fun invoke(viewModel: Scope, parameters: DefinitionParameters): ProfileDataViewModel =
         ProfileDataViewModel(
            parameters.component1(),
            parameters.component2(),
            getUserById = viewModel.get(),
            getPhonePrefixes = viewModel.get(),
            saveLoggedInUser = viewModel.get(),
            syncUser = viewModel.get(),
            networkMonitor = viewModel.get(),
            getLoggedInUser = viewModel.get(),
        )

}
