/*
 * Builds a RegisterEvent for the bottom-sheet NFC scope by resolving the unqualified
 * AnalyticsRepository from the requesting scope. The bottom-sheet NFC scope set registers this
 * object as its RegisterEvent factory.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.AnalyticsRepository
import com.alreto.intermedio.usecases.RegisterEvent

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BottomSheetNfcRegisterEventFactory : Function2<Scope, DefinitionParameters, RegisterEvent> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RegisterEvent =
        RegisterEvent(scope.get<AnalyticsRepository>(qualifier = null, parameters = null))
}
