/*
 * Supplies UserRepository's synchronizer interface to Koin as a UserSynchronizer built from the
 * scope's Android Context, in the same way as the favourite-stops synchronizer definition.
 */
package com.alreto.intermedio

import android.content.Context

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.sync.UserSynchronizer

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserSynchronizerDefinition :
    Function2<Scope, DefinitionParameters, UserRepository.UserSynchronizerInterface> {
    override fun invoke(factory: Scope, it: DefinitionParameters): UserRepository.UserSynchronizerInterface {
        return UserSynchronizer(factory.get<Context>())
    }
}
