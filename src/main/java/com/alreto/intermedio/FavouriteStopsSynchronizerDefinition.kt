/*
 * Koin factory function that supplies the synchronizer interface declared in
 * FavouriteStopRepository, building the concrete FavouriteStopsSynchronizer from the Android
 * Context that the scope resolves.
 */
package com.alreto.intermedio

import android.content.Context

import com.alreto.intermedio.data.repository.FavouriteStopRepository
import com.alreto.intermedio.sync.FavouriteStopsSynchronizer

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavouriteStopsSynchronizerDefinition :
    Function2<Scope, DefinitionParameters, FavouriteStopRepository.FavouriteStopsSynchronizerInterface> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters
    ): FavouriteStopRepository.FavouriteStopsSynchronizerInterface {
        // Context must have its own definition in the scope, or this lookup fails.
        return FavouriteStopsSynchronizer(factory.get<Context>())
    }
}
