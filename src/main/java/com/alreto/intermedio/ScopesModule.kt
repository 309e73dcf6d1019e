package com.alreto.intermedio

import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.MainActivityViewModel
import com.alreto.intermedio.ui.accreditation.AccreditationFragment
import com.alreto.intermedio.ui.accreditation.AccreditationViewModel
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarFragment
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNFC
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNFCViewModel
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
import com.alreto.intermedio.ui.drop_account.DeleteAccountViewModelA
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

// Registers one Koin scope per screen, keyed by the screen's class
internal object ScopesModule : (Module) -> Unit {
    /**
     * Each scope<T> block keys a scope by the type T. A scoped definition is built on first
     * request inside a scope instance for T, then reused until that scope is closed.
     */
    override fun invoke(module: Module) {
        module.scope<MainActivity> {
            // Each get() resolves one constructor argument by its parameter type, so the number of
            // get() calls must match the constructor's parameters. A type with no definition fails
            // when this ViewModel is first resolved, not when the module is loaded.
            scoped { MainActivityViewModel(get(), get(), get(), get(), get(), get(), get()) }
        }
        module.scope<HeaderFragment> {
            scoped { HeaderViewModel(get()) }
        }
        module.scope<BottomNavigationBarFragment> {
            scoped { BottomNavigationBarViewModel(get()) }
        }
        module.scope<MacroregionsFragment> {
            scoped { MacroregionsViewModel(get()) }
        }
        module.scope<FaresFragment> {
            scoped { FaresViewModel(get(), get()) }
        }
        module.scope<LinesInRegionFragment> {
            scoped { LinesInRegionViewModel(get()) }
        }
        module.scope<HomeFragment> {
            scoped { HomeViewModel(get()) }
        }
        module.scope<HowToGetThereFragment> {
            scoped { HowToGetThereViewModel(get()) }
        }
        module.scope<LineFragment>{
            scoped { LineViewModel(get()) }
        }
        module.scope<RouteFragment> {
            // RouteViewModel is registered in three scopes: RouteFragment, RouteStopsFragment and
            // RouteMapFragment. Each scope builds its own instance, so these fragments get
            // separate RouteViewModels from this module. If the constructor changes, all three
            // definitions need the same change.
            scoped { RouteViewModel(get()) }
        }
        module.scope<RouteStopsFragment> {
            scoped { RouteViewModel(get()) }
        }
        module.scope<RouteMapFragment> {
            scoped { RouteViewModel(get()) }
        }
        module.scope<RechargingPointsFragment> {
            scoped { RechargingPointsViewModel(get(),get(),get()) }
        }
        module.scope<StopsFragment> {
            // StopsViewModel is declared again for ClosestStopsListFragment and
            // FavouriteStopsListFragment, with the same six arguments. Each of the three scopes
            // holds a separate instance, and the three argument lists have to stay in step.
            scoped { StopsViewModel(get(), get(), get(), get(),get(),get()) }
        }
        module.scope<ClosestStopsListFragment> {
            scoped { StopsViewModel(get(), get(), get(),get(),get(),get()) }
        }
        module.scope<FavouriteStopsListFragment> {
            scoped { StopsViewModel(get(), get(), get(),get(),get(),get()) }
        }
        module.scope<StopFragment> {
            // StopViewModel is a different class from StopsViewModel and takes four dependencies.
            scoped { StopViewModel(get(),get(),get(),get()) }
        }
        module.scope<OnboardingFragment>{
            // OnboardingViewModel has no dependencies. The activity and both fragments each get
            // their own instance from their own scope, so no state passes between them through
            // this module.
            scoped { OnboardingViewModel() }
        }
        module.scope<OnboardingActivity>{
            scoped { OnboardingViewModel() }
        }
        module.scope<OnboardingPageFragment>{
            scoped { OnboardingViewModel() }
        }
        module.scope<LanguageSelectionFragment>{
            scoped { LanguageSelectionViewModel(get()) }
        }
        module.scope<NewUserResetPasswordFragment> {
            // Two dependencies are resolved here. Their order follows the constructor's parameter
            // types, not the order of the get() calls.
            scoped { NewUserResetPasswordViewModel(get() , get())}
        }
        module.scope<WebViewFragment> {
            scoped { WebViewViewModel(get()) }
        }
        module.scope<CostumerCareCenterFragment> {
            scoped { CostumerCareCenterViewModel(get()) }
        }
        module.scope<PasswordRecoveryFragment> {
            scoped { PasswordRecoveryViewModel(get()) }
        }
        module.scope<PasswordRecoverySuccessfulFragment> {
            scoped { PasswordRecoverySuccessfulViewModel(get()) }
        }
        module.scope<LoggedInProfileFragment> {
            scoped { LoggedInProfileViewModel(get(), get()) }
        }
        module.scope<BottomSheetNFC> {
            scoped { BottomSheetNFCViewModel(get(),get()) }
        }
        module.scope<InfographicFragment> {
            scoped { InfographicViewModel(get(), get()) }
        }
        module.scope<SelectAmountFragment> {
            scoped { SelectAmountViewModel(get(), get(), get()) }
        }
        module.scope<TypeOfPaymentFragment> {
            scoped { TypeOfPaymentViewModel(get()) }
        }
        module.scope<AccreditationFragment> {
            scoped { AccreditationViewModel(get()) }
        }
        module.scope<ThankYouPageFragment> {
            scoped { ThankYouPageViewModel(get()) }
        }
        module.scope<ProfileDataFragment> {
            scoped { ProfileDataViewModel(get(), get()) }
        }
        module.scope<PasswordChangeFragment> {
            scoped { PasswordChangeViewModel(get(), get()) }
        }
        module.scope<PasswordChangeSuccessfulFragment> {
            scoped { PasswordChangeSuccessfulViewModel(get()) }
        }
        module.scope<DeleteAccountFragmentA> {
            // DeleteAccountViewModelA is also registered for DialogMsgDropAccount. The fragment's
            // instance and the dialog's instance are distinct, so state held in one is not visible
            // to the other through these definitions.
            scoped { DeleteAccountViewModelA(get(),get()) }
        }
        module.scope<DialogMsgDropAccount> {
            scoped { DeleteAccountViewModelA(get(),get()) }
        }
        module.scope<NoticesFragment> {
            scoped { NoticesViewModel(get(),get()) }
        }
        module.scope<CostumerCardsFragment> {
            scoped { CostumerCardsViewModel(get(), get())}
        }
        module.scope<CostumerCardsAddFragment> {
            scoped { CostumerCardsAddViewModel(get())}
        }
        module.scope<CostumerCardMovementsFragment> {
            scoped { CostumerCardMovementsViewModel(get())}
        }
        module.scope<RequestPasswordElmemex> {
            scoped { RequestPasswordElmemexViewModel(get(),get())}
        }
        module.scope<CreditTripFragment> {
            // CreditTripViewModel is also registered for CreditTripTermsAndConditionsFragment.
            // Each screen gets its own instance from its own scope, and both definitions must take
            // the same three arguments.
            scoped { CreditTripViewModel(get(),get(),get())}
        }
        module.scope<CreditTripTermsAndConditionsFragment> {
            scoped { CreditTripViewModel(get(),get(),get())}
        }
        module.scope<FaresRequirementsFragment> {
            scoped { FaresRequirementsViewModel(get())}
        }
        module.scope<SocialNetworkFragment> {
            scoped { SocialNetworkViewModel(get())}
        }

    }
}
