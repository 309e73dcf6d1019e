/*
 * Creates the UpdateUserConfigInServer use case from the scope's UserRepository and
 * RemoteConfigurationRepository. StopsScopeDefinitions registers it as scoped, and
 * StopsViewModelFactory consumes the resulting instance.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.UpdateUserConfigInServer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// region Factory
internal object UpdateUserConfigInServerFactory : (Scope, DefinitionParameters) -> UpdateUserConfigInServer {
  /**
   * Definition parameters go unused, so requesters pass nothing.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = UpdateUserConfigInServer(
    scope.get<UserRepository>(),
    scope.get<RemoteConfigurationRepository>()
  )
}
// endregion
