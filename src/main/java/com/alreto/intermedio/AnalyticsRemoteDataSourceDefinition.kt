/*
 * Koin definition that builds the analytics remote data source: each invocation wraps the Context
 * resolved from the calling scope in a new AnalyticsDataSource, which appModule registers as a
 * factory.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.data.source.AnalyticsRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AnalyticsRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters,
    AnalyticsRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AnalyticsRemoteDataSource {
        return AnalyticsDataSource(scope.get<Context>())
    }
}
