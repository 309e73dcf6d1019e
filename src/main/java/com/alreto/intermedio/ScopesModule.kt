/*
 * Each screen class gets a Koin scope whose only definition is that screen's view model, and every
 * constructor argument is resolved with get(). Running invoke constructs nothing. Each lambda
 * first runs when its view model is requested from a live scope with that qualifier, and the
 * result is cached for that scope's lifetime. The object is itself a function on Module, so the
 * caller supplies the module to fill. The scopes can only be used after that module is loaded into
 * Koin and a screen opens the matching scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.MainActivityViewModel
import com.alreto.intermedio.ui.accreditation.AccreditationFragment
import com.alreto.intermedio.ui.accreditation.AccreditationViewModel
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarFragment
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNFC
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNfcViewModel
import com.alreto.intermedio.ui.costumer_card_movements.CostumerCardMovementsFragment
import com.alreto.intermedio.ui.costumer_card_movements.CostumerCardMovementsViewModel
import com.alreto.intermedio.ui.costumer_cards.CostumerCardsFragment
import com.alreto.intermedio.ui.costumer_cards.CostumerCardsViewModel
import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddFragment
import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddViewModel
import com.alreto.intermedio.ui.costumer_care_center.CostumerCareCenterFragment
import com.alreto.intermedio.ui.costumer_care_center.CostumerCareCenterViewModel
import com.alreto.intermedio.ui.credit_trip.CreditTripFragment
import com.alreto.intermedio.ui.credit_trip.CreditTripViewModel
import com.alreto.intermedio.ui.credit_trip_terms_and_conditions.CreditTripTermsAndConditionsFragment
import com.alreto.intermedio.ui.drop_account.DeleteAccountFragmentA
import com.alreto.intermedio.ui.drop_account.DeleteAccountViewModel
import com.alreto.intermedio.ui.drop_account.DialogMsgDropAccount
import com.alreto.intermedio.ui.fares.FaresFragment
import com.alreto.intermedio.ui.fares.FaresViewModel
import com.alreto.intermedio.ui.fares_requirements.FaresRequirementsFragment
import com.alreto.intermedio.ui.fares_requirements.FaresRequirementsViewModel
import com.alreto.intermedio.ui.header.HeaderFragment
import com.alreto.intermedio.ui.header.HeaderViewModel
import com.alreto.intermedio.ui.home.HomeFragment
import com.alreto.intermedio.ui.home.HomeViewModel
import com.alreto.intermedio.ui.how_to_get_there.HowToGetThereFragment
import com.alreto.intermedio.ui.how_to_get_there.HowToGetThereViewModel
import com.alreto.intermedio.ui.infographic_elmemex.InfographicFragment
import com.alreto.intermedio.ui.infographic_elmemex.InfographicViewModel
import com.alreto.intermedio.ui.language_selection.LanguageSelectionFragment
import com.alreto.intermedio.ui.language_selection.LanguageSelectionViewModel
import com.alreto.intermedio.ui.lines.LineFragment
import com.alreto.intermedio.ui.lines.LineViewModel
import com.alreto.intermedio.ui.lines.LinesInRegionFragment
import com.alreto.intermedio.ui.lines.LinesInRegionViewModel
import com.alreto.intermedio.ui.lines.MacroregionsFragment
import com.alreto.intermedio.ui.lines.MacroregionsViewModel
import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileFragment
import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileViewModel
import com.alreto.intermedio.ui.new_user_reset_password_navigation.NewUserResetPasswordFragment
import com.alreto.intermedio.ui.new_user_reset_password_navigation.NewUserResetPasswordViewModel
import com.alreto.intermedio.ui.notices.NoticesFragment
import com.alreto.intermedio.ui.notices.NoticesViewModel
import com.alreto.intermedio.ui.onboarding.OnboardingActivity
import com.alreto.intermedio.ui.onboarding.OnboardingFragment
import com.alreto.intermedio.ui.onboarding.OnboardingPageFragment
import com.alreto.intermedio.ui.onboarding.OnboardingViewModel
import com.alreto.intermedio.ui.password_change.PasswordChangeFragment
import com.alreto.intermedio.ui.password_change.PasswordChangeViewModel
import com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulFragment
import com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulViewModel
import com.alreto.intermedio.ui.password_recovery.PasswordRecoveryFragment
import com.alreto.intermedio.ui.password_recovery.PasswordRecoveryViewModel
import com.alreto.intermedio.ui.password_recovery_successful.PasswordRecoverySuccessfulFragment
import com.alreto.intermedio.ui.password_recovery_successful.PasswordRecoverySuccessfulViewModel
import com.alreto.intermedio.ui.profile_data.ProfileDataFragment
import com.alreto.intermedio.ui.profile_data.ProfileDataViewModel
import com.alreto.intermedio.ui.recharging_points.RechargingPointsFragment
import com.alreto.intermedio.ui.recharging_points.RechargingPointsViewModel
import com.alreto.intermedio.ui.request_password_for_elmemex.RequestPasswordElmemex
import com.alreto.intermedio.ui.request_password_for_elmemex.RequestPasswordElmemexViewModel
import com.alreto.intermedio.ui.route.RouteFragment
import com.alreto.intermedio.ui.route.RouteMapFragment
import com.alreto.intermedio.ui.route.RouteStopsFragment
import com.alreto.intermedio.ui.route.RouteViewModel
import com.alreto.intermedio.ui.selection_of_amounts.SelectAmountFragment
import com.alreto.intermedio.ui.selection_of_amounts.SelectAmountViewModel
import com.alreto.intermedio.ui.social_network.SocialNetworkFragment
import com.alreto.intermedio.ui.social_network.SocialNetworkViewModel
import com.alreto.intermedio.ui.stops.ClosestStopsListFragment
import com.alreto.intermedio.ui.stops.FavouriteStopsListFragment
import com.alreto.intermedio.ui.stops.StopFragment
import com.alreto.intermedio.ui.stops.StopViewModel
import com.alreto.intermedio.ui.stops.StopsFragment
import com.alreto.intermedio.ui.stops.StopsViewModel
import com.alreto.intermedio.ui.thank_you_page.ThankYouPageFragment
import com.alreto.intermedio.ui.thank_you_page.ThankYouPageViewModel
import com.alreto.intermedio.ui.type_of_payment.TypeOfPaymentFragment
import com.alreto.intermedio.ui.type_of_payment.TypeOfPaymentViewModel
import com.alreto.intermedio.ui.webview.WebViewFragment
import com.alreto.intermedio.ui.webview.WebViewViewModel

import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Registers one Koin scope per screen, keyed by the screen's class
internal object ScopesModule : (Module) -> Unit {
    /**
     * invoke only adds definitions to the given module and returns nothing. Every named<...>()
     * qualifier below appears once, so no block here replaces another.
     */
    override fun invoke(module: Module) {
        // These definitions are reachable only through a scope created with this qualifier. Asking
        // the root scope for MainActivityViewModel finds nothing here.
        module.scope(named<MainActivity>()) {
            // The seven get() calls resolve the seven constructor parameters by their declared
            // types. If a parameter type has no definition visible from this scope or the root,
            // Koin throws when the view model is first requested, not when the module loads.
            scoped { MainActivityViewModel(get(), get(), get(), get(), get(), get(), get()) }
        }
        module.scope(named<HeaderFragment>()) {
            scoped { HeaderViewModel(get()) }
        }
        module.scope(named<BottomNavigationBarFragment>()) {
            scoped { BottomNavigationBarViewModel(get()) }
        }
        module.scope(named<MacroregionsFragment>()) {
            scoped { MacroregionsViewModel(get()) }
        }
        module.scope(named<FaresFragment>()) {
            // Like every definition here, this scoped lambda runs once per scope instance. A
            // second request in the same FaresFragment scope returns the cached FaresViewModel,
            // while a new scope builds a fresh one.
            scoped { FaresViewModel(get(), get()) }
        }
        module.scope(named<LinesInRegionFragment>()) {
            scoped { LinesInRegionViewModel(get()) }
        }
        module.scope(named<HomeFragment>()) {
            scoped { HomeViewModel(get()) }
        }
        module.scope(named<HowToGetThereFragment>()) {
            scoped { HowToGetThereViewModel(get()) }
        }
        module.scope(named<LineFragment>()) {
            scoped { LineViewModel(get()) }
        }
        // RouteViewModel is declared under three qualifiers: this one, RouteStopsFragment and
        // RouteMapFragment. Each scope builds its own instance, so state loaded into one is not
        // seen by the other two through these definitions.
        module.scope(named<RouteFragment>()) {
            scoped { RouteViewModel(get()) }
        }
        module.scope(named<RouteStopsFragment>()) {
            scoped { RouteViewModel(get()) }
        }
        module.scope(named<RouteMapFragment>()) {
            scoped { RouteViewModel(get()) }
        }
        module.scope(named<RechargingPointsFragment>()) {
            // Whether the three objects passed in are shared with other screens depends on how
            // their own types are defined. This line only fixes one RechargingPointsViewModel per
            // scope.
            scoped { RechargingPointsViewModel(get(),get(),get()) }
        }
        module.scope(named<StopsFragment>()) {
            // StopsViewModel is built separately for StopsFragment, ClosestStopsListFragment and
            // FavouriteStopsListFragment, each time with six arguments resolved by type.
            scoped { StopsViewModel(get(), get(), get(), get(),get(),get()) }
        }
        module.scope(named<ClosestStopsListFragment>()) {
            scoped { StopsViewModel(get(), get(), get(),get(),get(),get()) }
        }
        module.scope(named<FavouriteStopsListFragment>()) {
            // This third StopsViewModel also keeps its own fields. Anything the three stop screens
            // must agree on can only be shared through the objects they receive from get(), not
            // through the view model.
            scoped { StopsViewModel(get(), get(), get(),get(),get(),get()) }
        }
        module.scope(named<StopFragment>()) {
            // StopViewModel is a separate class from StopsViewModel. Its four dependencies are
            // resolved by type like the rest.
            scoped { StopViewModel(get(),get(),get(),get()) }
        }
        module.scope(named<OnboardingFragment>()) {
            // OnboardingViewModel takes no arguments, so this lambda asks Koin for nothing and
            // cannot fail on resolution.
            scoped { OnboardingViewModel() }
        }
        module.scope(named<OnboardingActivity>()) {
            scoped { OnboardingViewModel() }
        }
        // Every scope opened with the page-fragment qualifier gets its own OnboardingViewModel,
        // separate from the instances in the OnboardingActivity and OnboardingFragment scopes.
        module.scope(named<OnboardingPageFragment>()) {
            scoped { OnboardingViewModel() }
        }
        module.scope(named<LanguageSelectionFragment>()) {
            scoped { LanguageSelectionViewModel(get()) }
        }
        module.scope(named<NewUserResetPasswordFragment>()) {
            scoped { NewUserResetPasswordViewModel(get() , get())}
        }
        module.scope(named<WebViewFragment>()) {
            scoped { WebViewViewModel(get()) }
        }
        module.scope(named<CostumerCareCenterFragment>()) {
            scoped { CostumerCareCenterViewModel(get()) }
        }
        module.scope(named<PasswordRecoveryFragment>()) {
            scoped { PasswordRecoveryViewModel(get()) }
        }
        module.scope(named<PasswordRecoverySuccessfulFragment>()) {
            scoped { PasswordRecoverySuccessfulViewModel(get()) }
        }
        module.scope(named<LoggedInProfileFragment>()) {
            scoped { LoggedInProfileViewModel(get(), get()) }
        }
        // The qualifier is the bottom-sheet class itself. The sheet must therefore open this scope
        // to obtain BottomSheetNfcViewModel; a scope opened under another qualifier will not find
        // it.
        module.scope(named<BottomSheetNFC>()) {
            scoped { BottomSheetNfcViewModel(get(),get()) }
        }
        module.scope(named<InfographicFragment>()) {
            scoped { InfographicViewModel(get(), get()) }
        }
        // SelectAmountFragment, TypeOfPaymentFragment, AccreditationFragment and
        // ThankYouPageFragment each use a different view model class. No state moves between them
        // through these definitions, and each instance is dropped when its scope closes.
        module.scope(named<SelectAmountFragment>()) {
            scoped { SelectAmountViewModel(get(), get(), get()) }
        }
        module.scope(named<TypeOfPaymentFragment>()) {
            scoped { TypeOfPaymentViewModel(get()) }
        }
        module.scope(named<AccreditationFragment>()) {
            scoped { AccreditationViewModel(get()) }
        }
        module.scope(named<ThankYouPageFragment>()) {
            scoped { ThankYouPageViewModel(get()) }
        }
        module.scope(named<ProfileDataFragment>()) {
            scoped { ProfileDataViewModel(get(), get()) }
        }
        module.scope(named<PasswordChangeFragment>()) {
            scoped { PasswordChangeViewModel(get(), get()) }
        }
        module.scope(named<PasswordChangeSuccessfulFragment>()) {
            scoped { PasswordChangeSuccessfulViewModel(get()) }
        }
        module.scope(named<DeleteAccountFragmentA>()) {
            // DeleteAccountViewModel is also registered for DialogMsgDropAccount. The fragment's
            // instance and the dialog's instance are distinct, so state held in one is not visible
            // to the other through these definitions.
            scoped { DeleteAccountViewModel(get(),get()) }
        }
        module.scope(named<DialogMsgDropAccount>()) {
            scoped { DeleteAccountViewModel(get(),get()) }
        }
        // From here to the end the pattern repeats: one qualifier, one scoped view model, and
        // arguments resolved by type on first request.
        module.scope(named<NoticesFragment>()) {
            scoped { NoticesViewModel(get(),get()) }
        }
        module.scope(named<CostumerCardsFragment>()) {
            scoped { CostumerCardsViewModel(get(), get())}
        }
        module.scope(named<CostumerCardsAddFragment>()) {
            scoped { CostumerCardsAddViewModel(get())}
        }
        module.scope(named<CostumerCardMovementsFragment>()) {
            scoped { CostumerCardMovementsViewModel(get())}
        }
        // named<T>() builds the qualifier from the class type alone, so any class, fragment or
        // not, can key a scope.
        module.scope(named<RequestPasswordElmemex>()) {
            scoped { RequestPasswordElmemexViewModel(get(),get())}
        }
        // CreditTripFragment and CreditTripTermsAndConditionsFragment each build their own
        // CreditTripViewModel from three resolved dependencies. Moving between these two screens
        // carries no view-model state through these definitions.
        module.scope(named<CreditTripFragment>()) {
            scoped { CreditTripViewModel(get(),get(),get())}
        }
        module.scope(named<CreditTripTermsAndConditionsFragment>()) {
            scoped { CreditTripViewModel(get(),get(),get())}
        }
        module.scope(named<FaresRequirementsFragment>()) {
            scoped { FaresRequirementsViewModel(get())}
        }
        // A new screen needs its own block with its own qualifier. Declaring the same view model
        // type twice under one qualifier would make two definitions compete for one key.
        module.scope(named<SocialNetworkFragment>()) {
            scoped { SocialNetworkViewModel(get())}
        }

    }
}
