/*
 * Creates the SyncFavouriteStops use case for Koin around the FavouriteStopRepository resolved
 * from the scope, which must be defined for this to succeed.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.usecases.SyncFavouriteStops

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncFavouriteStopsDefinition :
    Function2<Scope, DefinitionParameters, SyncFavouriteStops> {
    override fun invoke(factory: Scope, it: DefinitionParameters): SyncFavouriteStops {
        return SyncFavouriteStops(factory.get<FavouriteStopRepository>())
    }
}
