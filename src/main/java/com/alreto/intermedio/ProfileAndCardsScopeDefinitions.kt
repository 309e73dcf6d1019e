/*
 * Registers the profile-and-cards scope set. Two view models, LoggedInProfileViewModel and
 * CostumerCardsAddViewModel, are created anew on every request. Six use cases are held once per
 * scope instance: GetLoggedInUser, GetActiveCards, UpdateCardsBalances, AddCardWithChecks, AddCard
 * and RegisterEvent. Each definition goes through one fixed sequence. A factory object is wrapped
 * in an unqualified BeanDefinition bound to the set's qualifier, its kind is set, and it is
 * declared with default options. It is then added to the set's definitions unless an equal one is
 * already present, which throws. Only the two view model definitions are flagged with
 * setIsViewModel.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddViewModel
import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileViewModel
import com.alreto.intermedio.usecases.AddCard
import com.alreto.intermedio.usecases.AddCardWithChecks
import com.alreto.intermedio.usecases.GetActiveCards
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.UpdateCardsBalances

import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

internal object ProfileAndCardsScopeDefinitions : Function1<ScopeSet, Unit> {
    override fun invoke(scope: ScopeSet) {
        val f: Function2<Scope, DefinitionParameters, LoggedInProfileViewModel> = LoggedInProfileViewModelFactory
        // A null first argument leaves the bean without a qualifier of its own, so lookups with
        // qualifier = null can match it. scope.qualifier ties the bean to this set.
        val definition: BeanDefinition<LoggedInProfileViewModel> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                LoggedInProfileViewModel::class
            )
        definition.definition = f
        // Factory kind builds a fresh LoggedInProfileViewModel for every request instead of
        // reusing one within the scope.
        definition.kind = Kind.Factory

        // Options(false, false) means the definition is not created at start and may not override
        // another.
        scope.declareDefinition(
            definition, Options(
                false, 
                false
            )
        )
                // setIsViewModel marks this definition for Koin's Android view model lookup. The
                // scoped use cases below skip this call.
                definition.setIsViewModel()

        // Adding a definition equal to one already in this set throws DefinitionOverrideException,
        // naming the definition and the scope qualifier. A repeated block here therefore fails as
        // soon as this set is invoked.
        if (scope.definitions.contains(definition)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition)
        }

        val f1: Function2<Scope, DefinitionParameters, CostumerCardsAddViewModel> = CostumerCardsAddViewModelFactory
        val definition1: BeanDefinition<CostumerCardsAddViewModel> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                CostumerCardsAddViewModel::class
            )
        definition1.definition = f1
        // Like the profile view model, CostumerCardsAddViewModel is a Factory, so each request
        // gets its own instance.
        definition1.kind = Kind.Factory

        scope.declareDefinition(
            definition1, Options(
                false, 
                false
            )
        )
                // This is the second and last definition in this set flagged as a view model.
                definition1.setIsViewModel()

        if (scope.definitions.contains(definition1)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition1 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition1)
        }

        val f2: Function2<Scope, DefinitionParameters, GetLoggedInUser> = GetLoggedInUserFactory
        val definition2: BeanDefinition<GetLoggedInUser> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                GetLoggedInUser::class
            )
        definition2.definition = f2
        // Scoped kind keeps one GetLoggedInUser per scope instance, shared by every consumer that
        // resolves it there.
        definition2.kind = Kind.Scoped

        scope.declareDefinition(
            definition2, Options(
                false, 
                false
            )
        )
                if (scope.definitions.contains(definition2)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition2 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition2)
        }

        val f3: Function2<Scope, DefinitionParameters, GetActiveCards> = GetActiveCardsFactory
        val definition3: BeanDefinition<GetActiveCards> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                GetActiveCards::class
            )
        definition3.definition = f3
        // GetActiveCards is also Scoped, so repeated gets in one scope instance return the same
        // object.
        definition3.kind = Kind.Scoped

        scope.declareDefinition(
            definition3, Options(
                false, 
                false
            )
        )
                if (scope.definitions.contains(definition3)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition3 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition3)
        }

        val f4: Function2<Scope, DefinitionParameters, UpdateCardsBalances> = UpdateCardsBalancesFactory
        val definition4: BeanDefinition<UpdateCardsBalances> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                UpdateCardsBalances::class
            )
        definition4.definition = f4
        definition4.kind = Kind.Scoped

        scope.declareDefinition(
            definition4, Options(
                false, 
                false
            )
        )
                if (scope.definitions.contains(definition4)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition4 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition4)
        }

        val f5: Function2<Scope, DefinitionParameters, AddCardWithChecks> = AddCardWithChecksFactory
        val definition5: BeanDefinition<AddCardWithChecks> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                AddCardWithChecks::class
            )
        definition5.definition = f5
        // AddCardWithChecks and the AddCard definition after it are both Scoped. Within a scope
        // instance, each resolves to a single shared object.
        definition5.kind = Kind.Scoped

        scope.declareDefinition(
            definition5, Options(
                false, 
                false
            )
        )
                if (scope.definitions.contains(definition5)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition5 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition5)
        }

        val f6: Function2<Scope, DefinitionParameters, AddCard> = AddCardFactory
        val definition6: BeanDefinition<AddCard> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                AddCard::class
            )
        definition6.definition = f6
        definition6.kind = Kind.Scoped

        scope.declareDefinition(
            definition6, Options(
                false, 
                false
            )
        )
                if (scope.definitions.contains(definition6)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition6 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition6)
        }

        // This RegisterEvent definition uses RegisterEventFactory, a different object from the
        // bottom-sheet NFC set's BottomSheetNfcRegisterEventFactory. Each definition is bound to
        // its own set's qualifier.
        val f7: Function2<Scope, DefinitionParameters, RegisterEvent> = RegisterEventFactory
        val definition7: BeanDefinition<RegisterEvent> = 
            BeanDefinition(
                null, 
                scope.qualifier, 
                RegisterEvent::class
            )
        definition7.definition = f7
        definition7.kind = Kind.Scoped

        scope.declareDefinition(
            definition7, Options(
                false, 
                false
            )
        )
                // The eighth and last definition passes the same duplicate check before it joins
                // the set's definitions.
                if (scope.definitions.contains(definition7)) {
            throw DefinitionOverrideException(
        "Can't add definition $definition7 for scope ${scope.qualifier} as it already exists")
        } else {
            scope.definitions.add(definition7)
        }

    }
}
