/*
 * Wires the app's Koin dependency graph and starts it. appModule and dataModule hold root-level
 * definitions such as the database, network services, data sources and use cases, while
 * scopesModule ties each screen class to its own scope of definitions. initDI loads all three into
 * one Koin application with the Application as its Context, which the definition objects then
 * fetch through scope.get<Context>(). Resolution happens only at get time, so a definition in one
 * module can ask for a type declared in another, and scoped lookups fall back on root definitions.
 */
package com.alreto.intermedio

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.core.qualifier.named
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarFragment
import com.alreto.intermedio.ui.header.HeaderFragment
import com.alreto.intermedio.ui.costumer_card_movements.CostumerCardMovementsFragment
import com.alreto.intermedio.ui.costumer_cards.CostumerCardsFragment
import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddFragment
import com.alreto.intermedio.ui.credit_trip.CreditTripFragment
import com.alreto.intermedio.ui.drop_account.DeleteAccountFragmentA
import com.alreto.intermedio.ui.drop_account.DialogMsgDropAccount
import com.alreto.intermedio.ui.credit_trip_terms_and_conditions.CreditTripTermsAndConditionsFragment
import com.alreto.intermedio.ui.logged_in_profile.LoggedInProfileFragment
import com.alreto.intermedio.ui.password_change.PasswordChangeFragment
import com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulFragment
import com.alreto.intermedio.ui.profile_data.ProfileDataFragment
import com.alreto.intermedio.ui.home.HomeFragment
import com.alreto.intermedio.ui.costumer_care_center.CostumerCareCenterFragment
import com.alreto.intermedio.ui.fares.FaresFragment
import com.alreto.intermedio.ui.fares_requirements.FaresRequirementsFragment
import com.alreto.intermedio.ui.infographic_elmemex.InfographicFragment
import com.alreto.intermedio.ui.request_password_for_elmemex.RequestPasswordElmemex
import com.alreto.intermedio.ui.selection_of_amounts.SelectAmountFragment
import com.alreto.intermedio.ui.thank_you_page.ThankYouPageFragment
import com.alreto.intermedio.ui.type_of_payment.TypeOfPaymentFragment
import com.alreto.intermedio.ui.language_selection.LanguageSelectionFragment
import com.alreto.intermedio.ui.notices.NoticesFragment
import com.alreto.intermedio.ui.onboarding.OnboardingActivity
import com.alreto.intermedio.ui.onboarding.OnboardingFragment
import com.alreto.intermedio.ui.onboarding.OnboardingPageFragment
import com.alreto.intermedio.ui.webview.WebViewFragment
import com.alreto.intermedio.ui.new_user_reset_password_navigation.NewUserResetPasswordFragment
import com.alreto.intermedio.ui.password_recovery.PasswordRecoveryFragment
import com.alreto.intermedio.ui.password_recovery_successful.PasswordRecoverySuccessfulFragment
import com.alreto.intermedio.ui.social_network.SocialNetworkFragment
import com.alreto.intermedio.ui.how_to_get_there.HowToGetThereFragment
import com.alreto.intermedio.ui.recharging_points.RechargingPointsFragment
import com.alreto.intermedio.ui.lines.LineFragment
import com.alreto.intermedio.ui.lines.LinesInRegionFragment
import com.alreto.intermedio.ui.lines.MacroregionsFragment
import com.alreto.intermedio.ui.route.RouteFragment
import com.alreto.intermedio.ui.route.RouteMapFragment
import com.alreto.intermedio.ui.route.RouteStopsFragment
import com.alreto.intermedio.ui.stops.ClosestStopsListFragment
import com.alreto.intermedio.ui.stops.FavouriteStopsListFragment
import com.alreto.intermedio.ui.stops.StopFragment
import com.alreto.intermedio.ui.stops.StopsFragment
import com.alreto.intermedio.ui.accreditation.AccreditationFragment
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNFC
import com.alreto.intermedio.data.repository.AnalyticsRepository

/**
 * Each factory entry builds a new object per get, and the single database is built once and
 * reused. For example, get<UserRemoteDataSource>() builds a new LiveNetworkMonitor, then a new
 * OmnicanalWSRetrofitUtils, then a new RetrofitUserDataSource, in that order.
 */
private val appModule =
    module {
        // Because this is registered as a factory, each of the three service definitions below
        // receives its own LiveNetworkMonitor rather than a shared one.
        factory(definition = NetworkMonitorDefinition)
        // This is the only single in this module. Every Room data source factory here wraps this
        // one IntermedioDatabase, which Koin builds on first request from the application Context.
        single(definition = IntermedioDatabaseDefinition)
        // Both remote-configuration sources need FirebaseRemoteConfigUtils, which is declared in
        // dataModule. That cross-module reference works because lookups happen only when get runs.
        factory(definition = RemoteConfigurationLocalDataSourceDefinition)
        factory(definition = RemoteConfigurationRemoteDataSourceDefinition)
        factory(definition = UserLocalDataSourceDefinition)
        factory(definition = UserRemoteDataSourceDefinition)
        factory(definition = OmnicanalDbServiceDefinition)
        factory(definition = ElmemexDbServiceDefinition)
        factory(definition = OmnicanaSimpleServiceDefinition)
        // This needs the Context registered by androidContext in initDI, as the network monitor
        // and the database do.
        factory(definition = AnalyticsRemoteDataSourceDefinition)
        factory(definition = LineTypeLocalDataSourceDefinition)
        factory(definition = LineLocalDataSourceDefinition)
        factory(definition = RouteLocalDataSourceDefinition)
        factory(definition = RoutePathLocalDataSourceDefinition)
        factory(definition = RouteStopLocalDataSourceDefinition)
    }
/**
 * Unlike the other two modules, this one is public. FirebaseRemoteConfigUtilsDefinition is the one
 * single listed directly here, shared by both remote-configuration data sources in appModule. The
 * Amplitude entry is matched only by a lookup that passes named("Amplitude"); an unqualified
 * get<AnalyticsRepository>() won't reach it.
 */
val dataModule =
    module {
        // Repositories.
        DiKtDataModule1(this)
        // The data sources and helpers that the repositories and workers resolve from the root.
        single(definition = FirebaseRemoteConfigUtilsDefinition)
        // These data sources are factories, so two gets of the same type return different
        // instances. Any state one keeps lasts only as long as its caller holds it.
        factory(definition = CardLocalDataSourceFactory)
        factory(definition = InternalCardRemoteDataSourceFactory)
        factory(definition = ExternalCardRemoteDataSourceFactory)
        factory(definition = EstimatedTimeLocalDataSourceFactory)
        factory(definition = EstimatedTimeRemoteDataSourceFactory)
        factory(definition = FavouriteStopLocalDataSourceFactory)
        factory(definition = FavouriteStopRemoteDataSourceFactory)
        // The two synchronizers are also factories, so each resolution builds a new one.
        factory(definition = FavouriteStopsSynchronizerDefinition)
        factory(definition = LineInRegionRemoteDataSourceDefinition)
        factory(definition = PhonePrefixLocalDataSourceFactory)
        factory(definition = PushNotificationsLocalDataSourceFactory)
        factory(definition = PushNotificationsRemoteDataSourceFactory)
        factory(definition = RechargingPointLocalDataSourceDefinition)
        factory(definition = RechargingPointRemoteDataSourceDefinition)
        factory(definition = RechargingPointTypeLocalDataSourceDefinition)
        factory(definition = RouteRemoteDataSourceDefinition)
        factory(definition = SearchDirectionsRemoteDataSourceFactory)
        factory(definition = SearchEntryLocalDataSourceDefinition)
        factory(definition = SearchEntryRemoteDataSourceFactory)
        factory(definition = StatesDataSourceDefinition)
        factory(definition = StatesLocalDataSourceDefinition)
        factory(definition = StopHomeLocalDataSourceFactory)
        factory(definition = StopLocalDataSourceFactory)
        factory(definition = StopRemoteDataSourceDefinition)
        factory(definition = SyncLocalDataSourceFactory)
        factory(definition = UserElmemexRemoteDataSourceDefinition)
        factory(definition = UserSynchronizerDefinition)
        // Use cases that the background work and the push service resolve from the root.
        factory(definition = GetPushNotificationsAreEnabledDefinition)
        // Root-level use cases are factories like everything else in this block, so each
        // resolution from background work gets a fresh instance.
        factory(definition = SetPushNotificationsEnabledDefinition)
        factory(definition = SyncFavouriteStopsDefinition)
        factory(definition = SyncUserDefinition)
        // The analytics repository the home screen's RegisterEvent asks for by name.
        factory(named("Amplitude")) { AnalyticsRepository(get()) }
    }
/**
 * Each scope(named<T>()) block serves only a Koin scope whose qualifier is that class's type, and
 * its scoped instances are dropped when that scope closes. Lookups a screen's scope can't satisfy
 * fall back to the root definitions from appModule and dataModule.
 */
private val scopesModule =
    module {
        // One scope per screen, keyed by the screen's class, holding its ViewModel and use cases.
        scope(named<MainActivity>(), ScopesModuleDefinitions)
        scope(named<HeaderFragment>(), headerScope)
        scope(named<BottomNavigationBarFragment>(), BottomNavigationBarScope)
        scope(named<HomeFragment>(), HomeScopeSet)
        scope(named<LanguageSelectionFragment>(), LanguageSelectionViewModelDeclaration)
        scope(named<NoticesFragment>(), UserScopeDefinitions)
        scope(named<WebViewFragment>(), WebViewViewModelDeclaration)
        scope(named<CostumerCareCenterFragment>(), CostumerCareCenterDeclaration)
        scope(named<FaresFragment>(), FaresScopeSet)
        scope(named<FaresRequirementsFragment>(), faresRequirementsScope)
        scope(named<InfographicFragment>(), InfographicScope)
        scope(named<RequestPasswordElmemex>(), RequestPasswordElmemexScope())
        scope(named<SelectAmountFragment>(), SelectAmountScope)
        scope(named<TypeOfPaymentFragment>(), TypeOfPaymentScope)
        scope(named<ThankYouPageFragment>(), ThankYouPageScopeDefinition)
        scope(named<AccreditationFragment>(), AccreditationScopeDefinition)
        scope(named<BottomSheetNFC>(), BottomSheetNfcScopeDefinitions)
        // The onboarding activity, fragment and page fragment each get a separate scope, so a
        // definition scoped to one isn't visible from another unless the scopes are linked.
        scope(named<OnboardingActivity>(), onboardingScopeA)
        scope(named<OnboardingFragment>(), onboardingScopeB)
        scope(named<OnboardingPageFragment>(), OnboardingScopeDefinitions)
        scope(named<NewUserResetPasswordFragment>(), NewUserResetPasswordViewModelDeclaration)
        scope(named<PasswordRecoveryFragment>(), PasswordRecoveryModule)
        scope(named<PasswordRecoverySuccessfulFragment>(), PasswordRecoverySuccessfulModule)
        scope(named<SocialNetworkFragment>(), socialNetworkScope)
        scope(named<LoggedInProfileFragment>(), ProfileAndCardsScopeDefinitions)
        scope(named<ProfileDataFragment>(), ProfileDataScopeSet)
        scope(named<PasswordChangeFragment>(), PasswordChangeScopeSet)
        scope(named<PasswordChangeSuccessfulFragment>(), PasswordChangeSuccessfulScope)
        scope(named<CostumerCardsFragment>(), CostumerCardsScope)
        scope(named<CostumerCardsAddFragment>(), CostumerCardsAddScopeDefinitions)
        scope(named<CostumerCardMovementsFragment>(), CostumerCardMovementsScopeDefinitions)
        scope(named<CreditTripFragment>(), CreditTripScope)
        scope(named<CreditTripTermsAndConditionsFragment>(), CreditTripTermsScope)
        // The delete-account fragment and its dialog have distinct scopes, so an instance scoped
        // to one isn't the one the other receives.
        scope(named<DeleteAccountFragmentA>(), DeleteAccountScope)
        scope(named<DialogMsgDropAccount>(), DeleteAccountScopeAlt)
        scope(named<HowToGetThereFragment>(), HowToGetThereScopeSet)
        scope(named<RechargingPointsFragment>(), RechargingPointsScopeDefinitions)
        scope(named<MacroregionsFragment>(), MacroregionsScopeDefinitions)
        scope(named<LinesInRegionFragment>(), LinesInRegionScopeSet)
        scope(named<LineFragment>(), LineScopeSet)
        scope(named<RouteFragment>(), RouteViewModelScope)
        scope(named<RouteStopsFragment>(), RouteStopsScope)
        scope(named<RouteMapFragment>(), RouteMapScope)
        scope(named<StopsFragment>(), StopsScopeDefinitions)
        scope(named<ClosestStopsListFragment>(), ClosestStopsScopeDefinitions)
        // Here the definitions come from calling favouriteStopsScope() inside the scope block,
        // instead of from a value passed in.
        scope(named<FavouriteStopsListFragment>()) { favouriteStopsScope() }
        scope(named<StopFragment>(), StopScopeDefinitions)
    }

/**
 * As an extension on Application, this makes the Application itself the Koin Context. It must run
 * only once, since startKoin registers a global instance and a second start while one is active
 * throws.
 */
fun Application.initDI() {
    startKoin {
        // Routes Koin's own log output to Android logging.
        androidLogger()
        // Registers the Application as the Context that IntermedioDatabaseDefinition,
        // NetworkMonitorDefinition and AnalyticsRemoteDataSourceDefinition fetch; without it,
        // those gets fail at first resolution.
        androidContext(this@initDI)
        // All three modules load together. Because definitions resolve only when requested, list
        // order doesn't decide which module may depend on which.
        modules(
            arrayListOf(
                appModule,
                dataModule,
                scopesModule,
            ),
        )
    }
}
