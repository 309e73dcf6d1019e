/*
 * Assembles a StopsViewModel from a Context plus the GetUser and UpdateUserConfigInServer use
 * cases. StopsScopeDefinitions registers both use cases as scoped, in the same scope as this
 * factory's view model.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.ui.stops.StopsViewModel
import com.alreto.intermedio.usecases.GetUser
import com.alreto.intermedio.usecases.UpdateUserConfigInServer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// region Factory
internal object StopsViewModelFactory : (Scope, DefinitionParameters) -> StopsViewModel {
  /**
   * Definition parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = StopsViewModel(
    scope.get<Context>(),
    scope.get<GetUser>(),
    scope.get<UpdateUserConfigInServer>()
  )
}
// endregion
