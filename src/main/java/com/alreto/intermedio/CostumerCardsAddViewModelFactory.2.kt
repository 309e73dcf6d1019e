package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CostumerCardsAddViewModelFactory : Lambda<CostumerCardsAddViewModel>(2),
    Function2<Scope, DefinitionParameters, CostumerCardsAddViewModel> {
  /**
   * Each of the five constructor arguments is resolved from the scope by type; the passed
   * parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = CostumerCardsAddViewModel(scope.get(),
      scope.get(), scope.get(), scope.get(), scope.get())
}
