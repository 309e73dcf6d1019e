/*
 * Registers the profile data screen's Koin dependencies: its view model, three use cases built
 * inline from repositories, a network monitor and a logged-in user lookup. Each scoped entry is
 * created once per scope and then shared by everything that resolves it there.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object ProfileDataScopeSet :
    Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.apply {
            // Callers pass the user id and the social-user flag, in that order, as parameters.
            viewModel { ProfileDataViewModelDefinition(this, it) }
            // Inline definitions call get on the scope receiver, which resolves the repository
            // just as scope.get does in the definition objects.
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
                    phonePrefixRepository = get()
                )
            }
            // Only these last two entries use definition objects; both ignore the lambda's
            // parameters.
            scoped { LiveNetworkMonitorDefinition(this, it) }
            scoped { ProfileGetLoggedInUserDefinition(this, it) }
        }
    }
}
