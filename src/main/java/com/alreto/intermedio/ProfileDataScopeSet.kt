package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Registers profile-data dependencies. Each scoped entry yields one instance per scope instance.
 */
internal object ProfileDataScopeSet :
    Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.apply {
            // Callers must pass userId as the first injection parameter, because it[0] reads it
            // positionally.
            viewModel {
                com.alreto.intermedio.ui.profile_data.ProfileDataViewModel(
                    userId = it[0],
                    getUserById = get()
                )
            }
            scoped {
                com.alreto.intermedio.usecases.GetUserById(
                    userRepository = get()
                )
            }
            scoped {
                com.alreto.intermedio.usecases.SaveLoggedInUser(
                    userRepository = get()
                )
            }
            scoped {
                com.alreto.intermedio.usecases.GetPhonePrefixes(
                    appSettingsRepository = get()
                )
            }
            // These reuse standalone definition objects, which match the inline lambdas above.
            scoped { LiveNetworkMonitorDefinition(this, it) }
            scoped { ProfileGetLoggedInUserDefinition(this, it) }
        }
    }
}
