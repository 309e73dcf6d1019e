/*
 * Holds the state of the main activity screen as LiveData: network status, the loaded user, the
 * last location, legal page URLs, header and bottom bar configs, the right drawer options and a
 * single UiModel stream of commands. Several getters load their data on first request. The drawer
 * options are derived from the user LiveData, so logging in or out rebuilds the drawer. Drawer
 * selections, tab presses, permission results and destination changes come in as calls and go out
 * as new UiModel values or wrapped Events. Logout runs as one suspend sequence that clears stored
 * session data, resets the selected tab and sends the app to the home screen.
 */
package com.alreto.intermedio.ui

import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.data.server.network_monitor.ConnectivityBroadcastReceiver
import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.domain.common.ListImageElement
import com.alreto.intermedio.ui.MainActivity.Screen
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.IconsUtils
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.drawer.DrawerLayoutOption
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.usecases.DoIntermedioLogout
import com.alreto.intermedio.usecases.DoOmnicanalLogout
import com.alreto.intermedio.usecases.GetAndSaveUserCards
import com.alreto.intermedio.usecases.GetAndSaveUserStops
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.GetPrivacyNoticesURL
import com.alreto.intermedio.usecases.GetTermsAndConditionsURL
import com.alreto.intermedio.usecases.GetTokenNewRelic
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.ResetStopPersonalInfo
import com.alreto.intermedio.usecases.ResetUserCardsInfo
import com.alreto.intermedio.usecases.SetPushNotificationsEnabled
import com.alreto.intermedio.usecases.SignUpUser
import com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic
import com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic
import kotlinx.coroutines.launch

/**
 * The constructor runs an init block that casts context to IntermedioApp, so context must be that
 * application instance or construction throws ClassCastException.
 */
class MainActivityViewModel(
    private val idcsUrl: String,
    private val getLoggedInUser: GetLoggedInUser,
    private val doLogout: DoIntermedioLogout,
    private val resetStopPersonalInfo: ResetStopPersonalInfo,
    private val resetUserCardsInfo: ResetUserCardsInfo,
    private val getAndSaveUserStops: GetAndSaveUserStops,
    private val getAndSaveUserCards: GetAndSaveUserCards,
    private val setPushNotificationsEnabled: SetPushNotificationsEnabled,
    private val doOmnicanalLogout: DoOmnicanalLogout,
    private val getTokenNewRelic: GetTokenNewRelic,
    receiver: ConnectivityBroadcastReceiver,
    private val context: Context,
    private val getTermsAndConditionsURL: GetTermsAndConditionsURL,
    private val getPrivacyNoticesURL: GetPrivacyNoticesURL,
    private val registerEvent: RegisterEvent,
    private val signUpUserOmnicanal: SignUpUser,
    private val subscribeToPushNotificationsGeneralTopic: SubscribeToPushNotificationsGeneralTopic,
    private val unsubscribeFromPushNotificationsGeneralTopic: UnsubscribeFromPushNotificationsGeneralTopic
) : ViewModel() {

    /**
     * Must be assigned before any drawer options are built, including the first rebuild after the
     * user loads, or reading this lateinit property throws.
     */
    lateinit var activity: Activity
    /**
     * The receiver's Boolean is wrapped as WifiStatus, and a null value is reported as
     * disconnected.
     */
    private val modelNetwork: LiveData<UiModel> = receiver.model.map {
        connectivityLiveDataToWifiStatusUiModel(it)
    }
    fun getModelNetwork(): LiveData<UiModel> {
        return modelNetwork
    }
    private fun connectivityLiveDataToWifiStatusUiModel(isConnected: Boolean?): UiModel.WifiStatus =
        UiModel.WifiStatus(isConnected ?: false)

    private val _modelRemoteConfig = MutableLiveData<UiModel>()
    fun getModelRemoteCongif(): LiveData<UiModel> {
        // The remote config is fetched only on the first request; later calls return the same
        // LiveData without fetching again.
        if (_modelRemoteConfig.value == null)
            retrieveRemoteConfig()
        return _modelRemoteConfig
    }
    private val _modelUser = MutableLiveData<User?>()
    fun getUserModel(): LiveData<User?> {
        // Null means both "not loaded yet" and "logged out", so every call while no user is loaded
        // starts another getLoggedInUser load.
        if (_modelUser.value == null)
            loadLoggedInUser()
        return _modelUser
    }
    private val _modelLocation = MutableLiveData<Location?>()
    fun getModelLocation(): LiveData<Location?> {
        // A location pushed through onLocationChanged makes the value non-null, which stops later
        // calls from starting another refresh.
        if (_modelLocation.value == null)
            refreshLocation()
        return _modelLocation
    }
    private val _modelUrlTermsAnConditions = MutableLiveData<String?>()
    fun getModelUrlTermsAnConditions(): LiveData<String?>{
        return _modelUrlTermsAnConditions
    }
    private val _modelUrlPrivacy = MutableLiveData<String?>()
    fun getModelUrlPrivacy():LiveData<String?>{
        return _modelUrlPrivacy
    }
    /**
     * This runs during construction, so the legal page URLs are requested in the current locale
     * before any observer attaches.
     */
    init {
        getTermAndConditionsUrls()
    }
    /**
     * Commands for the activity travel through the single _model stream; LiveData keeps only the
     * latest value, so a command set before an observer reads it is replaced by the next one.
     */
    sealed class UiModel {
        class WifiStatus(val isConnected: Boolean): UiModel()
        object RequestLocationPermission: UiModel()
        object OnLocationPermissionGranted: UiModel()
        object OnLocationPermissionDenied: UiModel()
        object StopReceivingLocationUpdates: UiModel()
        class NavigateToScreen(
            val screen: Screen,
            val location: Location? = null
        ): UiModel()
        object RestartActivity: UiModel()
        class ShowCorrespondences(val destinations: List<Traffic>): UiModel()
        class RefreshRightDrawer(val options: List<DrawerLayoutOption>): UiModel()
        class CorrespondenceSelected(val line: Traffic): UiModel()
        class RemoteConfigRetrieved(val tokenNewRelic:String): UiModel()

    }
    /**
     * Writing the result also triggers rightNavDrawerModel, which rebuilds the drawer for that
     * user or for a guest when the result is null.
     */
    private fun loadLoggedInUser() = viewModelScope.launch {
        val loggedInUser = getLoggedInUser()
        _modelUser.value = loggedInUser
    }
    /**
     * Returns null until the load finishes, and after logout.
     */
    fun getUserId(): String? {
        val user = _modelUser.value
        return user?.idUser
    }
    /**
     * The value from MapsUtils is stored as is, null included.
     */
    private fun refreshLocation() = viewModelScope.launch {
        val freshLocation = MapsUtils.getLastLocationAsyncHome(context)
        _modelLocation.value = freshLocation
    }
    sealed class HeaderUiModel {
        class Content(val headerConfig: HeaderConfig) : HeaderUiModel()
    }
    private val _headerModel = MutableLiveData<HeaderUiModel>()
    fun getHeaderModel(): LiveData<HeaderUiModel> {
        // Uses a HeaderConfig with its default values until onNewHeaderConfig supplies one.
        if (_headerModel.value == null)
            getDefaultHeaderUIModel()
        return _headerModel
    }
    private fun getDefaultHeaderUIModel() {
        val defaultHeaderConfig = HeaderConfig()
        val model = HeaderUiModel.Content(defaultHeaderConfig)
        _headerModel.value = model
    }

    sealed class BottomNavUiModel {
        class Content(val bottomNavigationBarConfig: BottomNavigationBarConfig): BottomNavUiModel()
    }
    /**
     * No lazy default is needed here because the init block below fills this before any caller can
     * read it.
     */
    private val _bottomNavModel = MutableLiveData<BottomNavUiModel>()
    fun getBottomNavModel(): LiveData<BottomNavUiModel> {
        return _bottomNavModel
    }
    private fun getDefaultBottomNavigationBarUIModel() {
        val defaultBottomNavigationBarConfig = BottomNavigationBarConfig()
        val model = BottomNavUiModel.Content(
            bottomNavigationBarConfig = defaultBottomNavigationBarConfig
        )
        _bottomNavModel.value = model
    }
    /**
     * This keeps the bottom navigation value a Content from construction on, which every tab
     * method relies on when it casts the current value.
     */
    init {
        getDefaultBottomNavigationBarUIModel()
    }

    sealed class RightNavDrawerUiModel {
        class Content(val drawerOptions: List<DrawerLayoutOption>): RightNavDrawerUiModel()
    }
    /**
     * Calling getUserModel here already starts the user load during construction. Each user value,
     * including null after logout, is turned into a fresh option list by getRighDrawerOptions.
     */
    private val rightNavDrawerModel: LiveData<RightNavDrawerUiModel> = getUserModel().map {
        RightNavDrawerUiModel.Content(
            getRighDrawerOptions(
                user = it
            )
        )
    }
    fun getRightNavDrawerModel(): LiveData<RightNavDrawerUiModel> {
        return rightNavDrawerModel
    }

    private val _model = MutableLiveData<UiModel>()
    fun getModel(): LiveData<UiModel> {
        // With no value yet, the first command is RequestLocationPermission.
        return if (_model.value != null) _model else {
            getDefaultUIModel()
            _model
        }
    }
    sealed class Events {
        class NavigationDone(val navDestination: NavDestination): Events()

        class OpenFacebook(val url: String): Events()
        class OpenTwitter(val url: String): Events()
        class OpenInstagram(val url: String): Events()

    }
    /**
     * One-off actions such as opening a social page or confirming navigation are sent here wrapped
     * in Event, separate from the screen state in _model.
     */
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    private fun getDefaultUIModel() {
        _model.value = UiModel.RequestLocationPermission
    }
    /**
     * Every start asks for location permission again, while a pause tells the activity to stop
     * location updates.
     */
    fun onStartState() {
        _model.value = UiModel.RequestLocationPermission
    }
    fun onPauseState() {
        _model.value = UiModel.StopReceivingLocationUpdates
    }
    /**
     * userIsLoggedIn from the caller is ignored and replaced by whether a user is currently
     * loaded.
     */
    fun onNewHeaderConfig(headerConfig: HeaderConfig) {
        // The login flag reflects the user at the moment of this call; a later login or logout
        // does not change the header until the next call.
        val newConfig = headerConfig.copy(
            userIsLoggedIn = _modelUser.value != null
        )
        _headerModel.value = HeaderUiModel.Content(newConfig)
    }
    fun onNewBottomNavigationBarConfig(bottomNavigationBarConfig: BottomNavigationBarConfig) {
        // Only the visibility flags and share data come from the argument; selectedTab and any
        // other fields keep their current values. The cast holds because Content is the only
        // subtype and the init block stored one.
        _bottomNavModel.value.run {
            _bottomNavModel.value = BottomNavUiModel.Content(
                bottomNavigationBarConfig = (_bottomNavModel.value as BottomNavUiModel.Content)
                    .bottomNavigationBarConfig.copy(
                        showBottomNavBar = bottomNavigationBarConfig.showBottomNavBar,
                        showBottomShareNavBar = bottomNavigationBarConfig.showBottomShareNavBar,
                        shareData = bottomNavigationBarConfig.shareData
                    )
            )
        }
    }

    // Guests get a profile entry first, so the logged-in options sit one place lower
    fun onDrawerLayoutOptionSelected(drawerLayoutOption: DrawerLayoutOption) {
        // Place is the option's index in its string array. For example, place 3 opens ONBOARDING
        // for a guest and TERMS for a logged-in user. Place 5 logs a logged-in user out.
        when (drawerLayoutOption.place) {
            0 -> if(_modelUser.value == null) {
                _model.value = UiModel.NavigateToScreen(Screen.PROFILE)
            } else {
                _model.value = UiModel.NavigateToScreen(Screen.LANGUAGE)
            }
            1 -> if (_modelUser.value == null) {
                    _model.value = UiModel.NavigateToScreen(Screen.LANGUAGE)
                } else {
                    _model.value = UiModel.NavigateToScreen(Screen.NOTICES)
                }
            2 -> if (_modelUser.value == null) {
                    _model.value = UiModel.NavigateToScreen(Screen.NOTICES)
                } else {
                    _model.value = UiModel.NavigateToScreen(Screen.ONBOARDING)
                }
            3 -> if (_modelUser.value == null) {
                    _model.value = UiModel.NavigateToScreen(Screen.ONBOARDING)
                } else {
                    _model.value = UiModel.NavigateToScreen(Screen.TERMS)
                }
            4 -> if (_modelUser.value == null) {
                    _model.value = UiModel.NavigateToScreen(Screen.TERMS)
                } else {
                    _model.value = UiModel.NavigateToScreen(Screen.PRIVACY)
                }
            5 -> if (_modelUser.value == null) {
                _model.value = UiModel.NavigateToScreen(Screen.PRIVACY)
            } else {
                // The preference is cleared in the same coroutine, so it is cleared only after
                // logOut has finished.
                viewModelScope.launch {
                    logOut()
                    activity.getSharedPreferences("LuaApp", Context.MODE_PRIVATE)
                        .edit().putString("delayProfile", null).apply()
                }
            }
            // Place 6 opens HELP for everyone, and any place not listed here does nothing.
            6 ->  _model.value = UiModel.NavigateToScreen(Screen.HELP)
        }
    }

    /**
     * Reads the stored session code for the second logout call. It then clears the stored Elmemex
     * id and token, all WebView cookies and the stop and card data, and turns push notifications
     * off.
     */
    private suspend fun logOut() {
        doLogout()
        val sessionCode = SharedPreferencesUtils.getUserSessionCode(context = context)
        doOmnicanalLogout(idcsUrl, idToken = sessionCode)
        SharedPreferencesUtils.setUserIdElmemex(context = context, null)
        SharedPreferencesUtils.setTokenElmemex(context =  context, null)
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        resetStopPersonalInfo()
        resetUserCardsInfo()
        setPushNotificationsEnabled(false)
        // The tab is reset to HOME before the user is cleared. Clearing the user rebuilds the
        // drawer in its guest layout, and then the activity is sent to the home screen.
        onHomeTabPressed()
        _modelUser.value = null
        _model.value = UiModel.NavigateToScreen(Screen.HOME)
    }
    /**
     * Forwards its three arguments to registerEvent in the same order.
     */
    private suspend fun analitycsRegister(singUpType: String,emailMethod: String, methodParam: String) {
        registerEvent(singUpType, emailMethod, methodParam)
    }
    /**
     * Records a single event right away and returns the Job so the caller can wait for it.
     */
    fun registerAnalitycs(event:String, param: String, value:String) = viewModelScope.launch {
        registerEvent(event, param, value)
    }
    fun UpdateAnalitycsRegister(singUpType: String, emailMethod: String, methodParam: String) {
        viewModelScope.launch {
            analitycsRegister(singUpType, emailMethod, methodParam)
        }
    }
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The lateinit analytics field is first assigned here; each call assigns it again and sets the
     * given user id.
     */
    fun idCustomerUnique(idCustomerUnique: String) {
        firebaseAnalytics = Firebase.analytics
        viewModelScope.launch {
            firebaseAnalytics.setUserId(idCustomerUnique)
        }
    }

    /**
     * Runs the same full logout sequence as the drawer option, without clearing the "delayProfile"
     * preference.
     */
    fun logOutWhenUpdateApp(){
        viewModelScope.launch {
            logOut()
        }
    }

    /**
     * Each social icon sends its own Event type carrying a fixed profile URL for the activity to
     * open.
     */
    fun onFacebookIconPressed() {
        _eventEmiter.value = Event(Events.OpenFacebook("https://www.facebook.com/ExampleTransit/"))
    }
    fun onTwitterIconPressed() {
        _eventEmiter.value = Event(Events.OpenTwitter("https://twitter.com/ExampleTransit"))
    }
    fun onInstagramIconPressed() {
        _eventEmiter.value = Event(Events.OpenInstagram("https://www.instagram.com/example_transit/"))
    }

    fun onCorrespondenceDrawerLayoutOptionSelected(item: ListImageElement) {
        // The item must be a Traffic, or the cast throws ClassCastException.
        _model.value = UiModel.CorrespondenceSelected(item as Traffic)
    }

    fun onDestinationChanged(
        navDestination: NavDestination,
        intermedioApp: IntermedioApp
    ) {
        viewModelScope.launch {
            // On the language selection screen itself the locale check is skipped, so choosing a
            // language there does not restart the activity right away.
            if (navDestination.id != R.id.navigation_language_selection) {
                if (LanguageUtils.localeHasChanged(intermedioApp)) {
                    // This view model outlives the restart: the pages follow the new language.
                    getTermAndConditionsUrls()
                    _model.value = UiModel.RestartActivity
                } else {
                    _eventEmiter.value = Event(Events.NavigationDone(
                        navDestination
                    ))
                }
            } else {
                _eventEmiter.value = Event(Events.NavigationDone(
                    navDestination
                ))
            }
        }
    }

    /**
     * Only the highlighted tab changes; the visibility flags and share data stay as they are.
     */
    fun onNavigationDone(selectedTab: BottomNavigationBarViewModel.TabOption) {
        _bottomNavModel.value.run {
            _bottomNavModel.value = BottomNavUiModel.Content(
                bottomNavigationBarConfig = (_bottomNavModel.value as BottomNavUiModel.Content)
                    .bottomNavigationBarConfig.copy(selectedTab = selectedTab)
            )
        }
    }

    /**
     * Each of the four tab methods uses the same copy step with a fixed TabOption; logOut calls
     * this one to reset the bar to HOME.
     */
    fun onHomeTabPressed() {
        _bottomNavModel.value.run {
            _bottomNavModel.value = BottomNavUiModel.Content(
                bottomNavigationBarConfig = (_bottomNavModel.value as BottomNavUiModel.Content)
                    .bottomNavigationBarConfig.copy(selectedTab = BottomNavigationBarViewModel.TabOption.HOME)
            )
        }
    }
    fun onLinesTabPressed() {
        _bottomNavModel.value.run {
            _bottomNavModel.value = BottomNavUiModel.Content(
                bottomNavigationBarConfig = (_bottomNavModel.value as BottomNavUiModel.Content)
                    .bottomNavigationBarConfig.copy(selectedTab = BottomNavigationBarViewModel.TabOption.LINES)
            )
        }
    }
    fun onFaresTabPressed() {
        _bottomNavModel.value.run {
            _bottomNavModel.value = BottomNavUiModel.Content(
                bottomNavigationBarConfig = (_bottomNavModel.value as BottomNavUiModel.Content)
                    .bottomNavigationBarConfig.copy(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
            )
        }
    }
    fun onProfileTabPressed() {
        _bottomNavModel.value.run {
            _bottomNavModel.value = BottomNavUiModel.Content(
                bottomNavigationBarConfig = (_bottomNavModel.value as BottomNavUiModel.Content)
                    .bottomNavigationBarConfig.copy(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
            )
        }
    }

    /**
     * Turns the permission result into OnLocationPermissionGranted or OnLocationPermissionDenied
     * for the activity.
     */
    fun onAccountsPermissionRequested(permissionGranted: Boolean) {
        if (permissionGranted) _model.value = UiModel.OnLocationPermissionGranted
        else _model.value = UiModel.OnLocationPermissionDenied
    }

    fun onLocationChanged(location: Location) {
        _modelLocation.value = location
    }
    fun onCorrespondencesDrawerClosed() {
        // Closing the correspondences drawer rebuilds the normal options for the current user and
        // sends them as a RefreshRightDrawer command.
        val righDrawerOptions = getRighDrawerOptions(user = _modelUser.value)
        _model.value = UiModel.RefreshRightDrawer(options = righDrawerOptions)
    }

    fun onStopCorrespondencesButtonPressed(data: List<Traffic>) {
        // The given list is passed to the activity unchanged in a ShowCorrespondences command.
        _model.value = UiModel.ShowCorrespondences(destinations = data)
    }
    private fun getRighDrawerOptions(
        user: User?
    ): List<DrawerLayoutOption> {
        // Needs activity to be set and its application to be IntermedioApp.
        val isSpanish = LanguageUtils.getCurrentLocaleIsSpanish(activity.application as IntermedioApp)
        val drawerLayoutOptions = ArrayList<DrawerLayoutOption>()
        // The label array depends on both login and language. For example, a logged-in user with a
        // Spanish locale gets drawer_layout_logged_in, and a guest with any other locale gets
        // drawer_layout_not_logged_in_en.
        val placesArray =
            if (user != null)
                if (isSpanish)
                    R.array.drawer_layout_logged_in
                else R.array.drawer_layout_logged_in_en
            else if (isSpanish)
                R.array.drawer_layout_not_logged_in
            else R.array.drawer_layout_not_logged_in_en

        // The icon array depends only on login, so the Spanish and English label arrays of one
        // state share the same icons.
        val drawerLayoutlargeTitleArray =
            if (user != null)
                R.array.drawer_layout_logged_in_icons
            else R.array.drawer_layout_not_logged_in_icons
        val places = context.resources.getStringArray(placesArray)
        val iconNames = context.resources.getStringArray(drawerLayoutlargeTitleArray)

        for ((place, label ) in places.withIndex()) {
            // Icons are matched to labels by index, so the icon array must be at least as long as
            // the label array or this throws ArrayIndexOutOfBoundsException.
            val iconName = iconNames[place]
            val icon = IconsUtils.getIconIdentifier(iconName, context)
            drawerLayoutOptions.add(
                DrawerLayoutOption(
                    place = place,
                    iconId = icon,
                    textOption = label
                )
            )
        }
        return drawerLayoutOptions
    }

    fun onFallbackDestructiveActionReceived() {
        viewModelScope.launch {
            // Does nothing when no user is loaded. Otherwise stops are fetched and saved before
            // cards, one after the other in the same coroutine.
            val user = _modelUser.value?: return@launch
            getAndSaveUserStops(user.email)
            getAndSaveUserCards(user.email)
        }
    }

    private fun retrieveRemoteConfig() = viewModelScope.launch{
        val tokenNewRelicRemoteConfig = getTokenNewRelic()
        // The token is delivered through the separate remote config stream, not through _model.
        _modelRemoteConfig.value = UiModel.RemoteConfigRetrieved(tokenNewRelicRemoteConfig)
    }

    private fun getTermAndConditionsUrls() = viewModelScope.launch{
        // Each URL reads the locale flag on its own, and the application cast needs context to be
        // IntermedioApp.
        _modelUrlTermsAnConditions.value = getTermsAndConditionsURL(LanguageUtils.getCurrentLocaleIsSpanish(context = context as IntermedioApp))
        _modelUrlPrivacy.value = getPrivacyNoticesURL(LanguageUtils.getCurrentLocaleIsSpanish(context = context as IntermedioApp))
    }
    /**
     * The three launches are independent coroutines. The push setting, the sign-up call and the
     * card fetch have no set order and do not wait for one another.
     */
    fun onSavedUser(user: User) {
        Log.e("userlocal", user.toString())
        viewModelScope.launch {
            setPushNotificationsEnabled(user.pushNotificationsEnabled)
            // The general topic subscription follows the user's push flag, which has just been
            // saved above.
            if (user.pushNotificationsEnabled) {
                subscribeToPushNotificationsGeneralTopic()
            } else {
                unsubscribeFromPushNotificationsGeneralTopic()
            }
        }
        viewModelScope.launch {
            Log.e("guardando user local",user.toString())
            signUpUserOmnicanal(user)
        }
        viewModelScope.launch {
            getAndSaveUserCards(user.email)
        }
    }

    fun updateApp(context: Context){
        // Writes a fixed integer under "versionCodeLoggin" in the "AhorrobusApp" preferences,
        // using the context passed in rather than the view model's own context.
        context.getSharedPreferences("AhorrobusApp", Context.MODE_PRIVATE).edit()
            .putInt("versionCodeLoggin", 20302).apply()
    }

}
