/*
 * Builds the UpdateUserConfigInServer use case for Koin from two repositories resolved from the
 * requesting scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.UpdateUserConfigInServer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpdateUserConfigInServerDefinition : Function2<Scope, DefinitionParameters, UpdateUserConfigInServer> {
	/**
	 * Arguments are positional, so UserRepository must stay first and
	 * RemoteConfigurationRepository second to match the constructor.
	 */
	override fun invoke(scope: Scope, parameters: DefinitionParameters) = UpdateUserConfigInServer(
		scope.get<UserRepository>(),
		scope.get<RemoteConfigurationRepository>()
	)
}
