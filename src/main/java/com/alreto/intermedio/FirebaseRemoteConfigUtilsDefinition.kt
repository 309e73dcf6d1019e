/*
 * Gives Koin a FirebaseRemoteConfigUtils through its no-argument constructor, so neither the scope
 * nor the parameters are read.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.common.FirebaseRemoteConfigUtils

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirebaseRemoteConfigUtilsDefinition :
    (Scope, DefinitionParameters) -> FirebaseRemoteConfigUtils {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): FirebaseRemoteConfigUtils {
        return FirebaseRemoteConfigUtils()
    }
}
