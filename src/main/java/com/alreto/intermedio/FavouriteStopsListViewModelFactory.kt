/*
 * Builds a FavouriteStopsListViewModel for Koin. Its first constructor argument is a String
 * supplied by whoever requests the view model, and the Context and four use cases come from the
 * scope.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.ui.stops.FavouriteStopsListViewModel
import com.alreto.intermedio.usecases.ChangeFavouriteStopName
import com.alreto.intermedio.usecases.GetFavouriteStops
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.ToggleStopFavourite
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// region Factory
internal object FavouriteStopsListViewModelFactory : (Scope, DefinitionParameters) -> FavouriteStopsListViewModel {
  /**
   * The requester must pass that String as the first definition parameter. Every other argument is
   * looked up in the scope by type.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = FavouriteStopsListViewModel(
    parameters.component1<String>(),
    scope.get<Context>(),
    scope.get<GetLoggedInUser>(),
    scope.get<GetFavouriteStops>(),
    scope.get<ToggleStopFavourite>(),
    scope.get<ChangeFavouriteStopName>()
  )
}
// endregion
