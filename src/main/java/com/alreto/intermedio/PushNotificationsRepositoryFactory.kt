/*
 * Koin factory that creates a PushNotificationsRepository from two dependencies resolved in the
 * scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.PushNotificationsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PushNotificationsRepositoryFactory : (Scope, DefinitionParameters) -> PushNotificationsRepository {

    /**
     * Each scope.get() takes its type from the matching constructor position, and passed
     * parameters are unused.
     */
    override operator fun invoke(scope: Scope, definition: DefinitionParameters): PushNotificationsRepository =
        PushNotificationsRepository(scope.get(), scope.get())

}
