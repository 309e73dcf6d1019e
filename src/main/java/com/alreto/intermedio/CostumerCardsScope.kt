/*
 * Registers eight bindings in a Koin scope set: two view models and six use cases, each backed by
 * its own factory object. Every binding follows the same steps. A BeanDefinition keyed by the
 * set's qualifier and the class gets its factory and a kind. It is then declared on the set,
 * checked for duplicates and appended to the set's definition list. The two view models are also
 * flagged for Koin's Android view model support.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_cards.CostumerCardsViewModel
import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddViewModel
import com.alreto.intermedio.usecases.AddCard
import com.alreto.intermedio.usecases.AddCardWithChecks
import com.alreto.intermedio.usecases.GetActiveCards
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.UpdateCard

import kotlin.jvm.internal.Lambda

import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.dsl.ScopeSet

// Declares the card view models as factories and their use cases as scoped definitions.
internal object CostumerCardsScope : Lambda<Unit>(1), Function1<ScopeSet, Unit> {
  /**
   * Each call builds fresh BeanDefinition objects tied to the qualifier of the scope set passed
   * in.
   */
  override fun invoke(scopeSet: ScopeSet) {
    val costumerCardsViewModelFactory = CostumerCardsViewModelDefinition
    // The null first argument gives the definition no qualifier of its own, so within this scope
    // set it is found by class alone.
    BeanDefinition<CostumerCardsViewModel>(null, scopeSet.qualifier, CostumerCardsViewModel::class).let {
      it.definition = costumerCardsViewModelFactory
      // Factory kind makes Koin run the factory object on every request, so each request gets a
      // new instance.
      it.kind = Kind.Factory
      scopeSet.declareDefinition(it, Options(false, false))
      // The flag is set after declareDefinition and before the definition enters the list. It
      // marks the bean so Koin's view model lookup treats it as a ViewModel.
      it.setIsViewModel()
      // A definition equal to one already in the list aborts the whole invoke with
      // DefinitionOverrideException. Bindings added earlier in this call stay in place.
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      // This line is reached only when no equal definition exists, so the list holds each binding
      // once.
      scopeSet.definitions.add(it)
    }
    // The add-card view model goes through the same factory-kind sequence as the view model above,
    // including the view model flag.
    val costumerCardsAddViewModelFactory = CostumerCardsAddViewModelDefinition
    BeanDefinition<CostumerCardsAddViewModel>(null, scopeSet.qualifier, CostumerCardsAddViewModel::class).let {
      it.definition = costumerCardsAddViewModelFactory
      it.kind = Kind.Factory
      scopeSet.declareDefinition(it, Options(false, false))
      it.setIsViewModel()
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      scopeSet.definitions.add(it)
    }
    val getLoggedInUserFactory = GetLoggedInUserFactory
    BeanDefinition<GetLoggedInUser>(null, scopeSet.qualifier, GetLoggedInUser::class).let {
      it.definition = getLoggedInUserFactory
      // Scoped kind makes Koin create one instance per open scope and reuse it for later requests
      // in that scope, unlike the factory view models.
      it.kind = Kind.Scoped
      scopeSet.declareDefinition(it, Options(false, false))
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      scopeSet.definitions.add(it)
    }
    val getActiveCardsFactory = GetActiveCardsFactory
    BeanDefinition<GetActiveCards>(null, scopeSet.qualifier, GetActiveCards::class).let {
      it.definition = getActiveCardsFactory
      it.kind = Kind.Scoped
      scopeSet.declareDefinition(it, Options(false, false))
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      scopeSet.definitions.add(it)
    }
    val updateCardFactory = UpdateCardFactory
    BeanDefinition<UpdateCard>(null, scopeSet.qualifier, UpdateCard::class).let {
      it.definition = updateCardFactory
      it.kind = Kind.Scoped
      scopeSet.declareDefinition(it, Options(false, false))
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      scopeSet.definitions.add(it)
    }
    // AddCardWithChecks and AddCard are separate bindings, so each gets its own scoped instance.
    val addCardWithChecksFactory = AddCardWithChecksFactory
    BeanDefinition<AddCardWithChecks>(null, scopeSet.qualifier, AddCardWithChecks::class).let {
      it.definition = addCardWithChecksFactory
      it.kind = Kind.Scoped
      scopeSet.declareDefinition(it, Options(false, false))
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      scopeSet.definitions.add(it)
    }
    val addCardFactory = AddCardFactory
    BeanDefinition<AddCard>(null, scopeSet.qualifier, AddCard::class).let {
      it.definition = addCardFactory
      it.kind = Kind.Scoped
      scopeSet.declareDefinition(it, Options(false, false))
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      scopeSet.definitions.add(it)
    }
    // This is the last binding. Like the other use cases it is scoped and carries no view model
    // flag.
    val registerEventFactory = RegisterEventFactory
    BeanDefinition<RegisterEvent>(null, scopeSet.qualifier, RegisterEvent::class).let {
      it.definition = registerEventFactory
      it.kind = Kind.Scoped
      scopeSet.declareDefinition(it, Options(false, false))
      if (scopeSet.definitions.contains(it)) {
        throw DefinitionOverrideException(
            "Can't add definition $it for scope ${scopeSet.qualifier} as it already exists")
      }
      scopeSet.definitions.add(it)
    }
  }
}
