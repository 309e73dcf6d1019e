/*
 * Supplies the favourite-stop remote data source as a RetrofitFavouriteStopDataSource, built on
 * the OmnicanalDbService taken from the Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitFavouriteStopDataSource
import com.alreto.intermedio.data.source.FavouriteStopRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavouriteStopRemoteDataSourceFactory :
    (Scope, DefinitionParameters) -> FavouriteStopRemoteDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FavouriteStopRemoteDataSource {
        // Unlike the two-service RetrofitOmnicanalDataSource factories, this one needs only
        // OmnicanalDbService, and the parameters go unused.
        return RetrofitFavouriteStopDataSource(scope.get<OmnicanalDbService>())
    }
}
