/*
 * Creates a new BottomSheetNfcViewModel on each resolution and passes it the unqualified
 * RegisterEvent from the requesting scope. The bottom-sheet NFC scope set registers this object as
 * its view model factory.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNfcViewModel
import com.alreto.intermedio.usecases.RegisterEvent

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BottomSheetNfcViewModelFactory : Function2<Scope, DefinitionParameters, BottomSheetNfcViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BottomSheetNfcViewModel = BottomSheetNfcViewModel(scope.get<RegisterEvent>(qualifier = null, parameters = null))
}
