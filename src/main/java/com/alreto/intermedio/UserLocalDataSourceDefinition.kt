/*
 * Koin definition that gives user storage a Room backing: a new UserRoomDataSource per resolution,
 * over the IntermedioDatabase that appModule holds as a single.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.UserRoomDataSource
import com.alreto.intermedio.data.source.UserLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserLocalDataSourceDefinition :
    Function2<Scope, DefinitionParameters, UserLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): UserLocalDataSource {
        return UserRoomDataSource(scope.get<IntermedioDatabase>())
    }
}
