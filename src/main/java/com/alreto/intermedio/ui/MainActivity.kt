/*
 * Relays between MainActivityViewModel and the views: onCreate wires the nav controller, two
 * broadcast receivers and the drawer, then observes the view model's LiveData, turning each posted
 * UiModel or Event into a toast, a navigation, a drawer change or a location request. Drawer
 * listeners, tab presses passed to onTabPressed and destination changes go back to the view model.
 * Tab navigation keeps Home at the base of the back stack, and tabOf maps each reached destination
 * to the tab to highlight. Location updates start once the view model reports the permission
 * granted, and stop on its request or in onDestroy.
 */
package com.alreto.intermedio.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alreto.intermedio.BuildConfig
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.server.network_monitor.ConnectivityBroadcastReceiver
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarFragment
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel.TabOption
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.ImageTextAdapter
import com.alreto.intermedio.ui.common.PermissionRequester
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.LoginForUpdateDialog
import com.alreto.intermedio.ui.custom_views.RightDrawerLayout
import com.alreto.intermedio.ui.drawer.DrawerLayoutAdapter
import com.alreto.intermedio.ui.drawer.DrawerLayoutOption
import com.alreto.intermedio.ui.fares.FaresFragmentArgs
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.ui.header.HeaderFragment
import com.alreto.intermedio.ui.onboarding.OnboardingActivity
import com.alreto.intermedio.ui.webview.WebViewFragmentArgs
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.newrelic.agent.android.NewRelic
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * The app's one activity: header, nav host, bottom bar and the right drawer. MainActivityViewModel
 * decides what they show; this class draws it and hands the user's actions back.
 */
class MainActivity : AppCompatActivity() {

    /** The screens the drawer and the view model send the user to. */
    enum class Screen { HOME, PROFILE, LANGUAGE, NOTICES, ONBOARDING, TERMS, PRIVACY, HELP }

    /**
     * Created on first access, which onCreate triggers after registering the connectivity
     * receiver; the factory is invoked with the activity's Koin scope and a lambda giving
     * BuildConfig.IDCS_URL and the shared receiver as parameters.
     */
    val mainActivityViewModel: MainActivityViewModel by lazy {
        MainActivityViewModelFactory(currentScope, this, null) {
            parametersOf(BuildConfig.IDCS_URL, connectivityBroadcastReceiver)
        }() as MainActivityViewModel
    }
    /**
     * Created in onCreate around the view model and unregistered in onDestroy; it listens for
     * IntermedioDatabase.ON_FALLBACK_DESTRUCTIVE_ACTION broadcasts.
     */
    private lateinit var roomBroadcastReceiver: IntermedioDatabase.RoomBroadcastReceiver

    private lateinit var drawerLayout: RightDrawerLayout
    private lateinit var rvDrawerLayout: RecyclerView
    private lateinit var navController: NavController
    private lateinit var drawerLayoutAdapter: DrawerLayoutAdapter
    private lateinit var correspondencesAdapter: ImageTextAdapter
    /**
     * True while the drawer lists correspondences instead of the menu; set by ShowCorrespondences,
     * cleared by showDrawerOptions, and read when the drawer closes.
     */
    private var showingCorrespondences = false

    /**
     * The last value from getUserModel; null selects the not-logged-in profile screen and a false
     * signed-in flag for onboarding.
     */
    private var user: User? = null
    /**
     * Filled by their LiveData observers; navigateToScreen passes an empty string while either is
     * still null.
     */
    private var urlTermsAndConditions: String? = null
    private var urlPrivacy: String? = null

    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    /**
     * The same instance goes to requestLocationUpdates and removeLocationUpdates, so removal
     * matches the registration; results without a last location are dropped.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { mainActivityViewModel.onLocationChanged(it) }
        }
    }

    /**
     * Looked up on each access; the cast fails if activity_main has no HeaderFragment under that
     * id.
     */
    private val headerFragment: HeaderFragment
        get() = supportFragmentManager.findFragmentById(R.id.header_fragment) as HeaderFragment
    private val bottomNavigationBarFragment: BottomNavigationBarFragment
        get() = supportFragmentManager.findFragmentById(R.id.bottom_navigation_bar_fragment) as BottomNavigationBarFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any requireViewById or fragment lookup, which would otherwise
        // find nothing.
        setContentView(R.layout.activity_main)
        drawerLayout = ActivityCompat.requireViewById(this, R.id.drawer_layout)
        rvDrawerLayout = ActivityCompat.requireViewById(this, R.id.rvDrawerLayout)
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // Registered before the first access of the lazy view model below, which is built with
        // this same receiver.
        ContextCompat.registerReceiver(
            this, connectivityBroadcastReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The drawer's options read activity.application, so the activity is set before any model
        // is observed.
        mainActivityViewModel.activity = this
        // Built around the view model, which the line above has already created and pointed at
        // this activity.
        roomBroadcastReceiver = IntermedioDatabase.RoomBroadcastReceiver(mainActivityViewModel)
        ContextCompat.registerReceiver(
            this, roomBroadcastReceiver,
            IntentFilter(IntermedioDatabase.ON_FALLBACK_DESTRUCTIVE_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The adapters are made before any observer is added, as the drawer observers use
        // drawerLayoutAdapter and correspondencesAdapter, which are lateinit.
        setUpDrawer()
        observeViewModel()
        navController.addOnDestinationChangedListener { _, destination, _ ->
            mainActivityViewModel.onDestinationChanged(destination, application as IntermedioApp)
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivityViewModel.onStartState()
    }

    override fun onRestart() {
        super.onRestart()
        // A user kept while the app was away (the tutorial's sign-in) is loaded; onCreate loaded
        // the one at the start.
        mainActivityViewModel.getUserModel()
    }

    override fun onPause() {
        super.onPause()
        mainActivityViewModel.onPauseState()
    }

    override fun onDestroy() {
        // Both receivers were registered in onCreate, so each instance unregisters them here; the
        // location callback is removed too in case updates are still running.
        unregisterReceiver(connectivityBroadcastReceiver)
        unregisterReceiver(roomBroadcastReceiver)
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /** Called by the screens to set the header for themselves. */
    fun onNewHeaderConfig(headerConfig: HeaderConfig) {
        mainActivityViewModel.onNewHeaderConfig(headerConfig)
    }

    /** Called by the screens to show or hide the bottom bar or the share bar. */
    fun onNewBottomNavigationBarConfig(bottomNavigationBarConfig: BottomNavigationBarConfig) {
        mainActivityViewModel.onNewBottomNavigationBarConfig(bottomNavigationBarConfig)
    }

    /** A tab of the bottom bar was pressed: mark it and open its screen. */
    internal fun onTabPressed(tab: TabOption) {
        // Each branch tells the view model first, then navigates; Profile chooses between the two
        // profile screens by whether a user is loaded. Other tab values, such as NONE, do nothing.
        when (tab) {
            TabOption.HOME -> {
                mainActivityViewModel.onHomeTabPressed()
                navigateToTab(R.id.navigation_home)
            }
            TabOption.LINES -> {
                mainActivityViewModel.onLinesTabPressed()
                navigateToTab(R.id.navigation_maps)
            }
            TabOption.FARES -> {
                mainActivityViewModel.onFaresTabPressed()
                navigateToTab(R.id.navigation_fares, FaresFragmentArgs(0).toBundle())
            }
            TabOption.PROFILE -> {
                mainActivityViewModel.onProfileTabPressed()
                navigateToTab(
                    if (user != null) R.id.navigation_logged_in_profile
                    else R.id.navigation_not_logged_in_profile
                )
            }
            else -> Unit
        }
    }

    /**
     * Fills the drawer's RecyclerView with the menu adapter, and every listener reports to the
     * view model. The correspondences adapter is made here but is only swapped in by
     * ShowCorrespondences.
     */
    private fun setUpDrawer() {
        drawerLayoutAdapter = DrawerLayoutAdapter(
            DrawerOptionListener(mainActivityViewModel),
            FacebookIconListener(mainActivityViewModel),
            TwitterIconListener(mainActivityViewModel),
            InstagramIconListener(mainActivityViewModel)
        )
        correspondencesAdapter = ImageTextAdapter(CorrespondenceDrawerOptionListener(mainActivityViewModel))
        rvDrawerLayout.layoutManager = LinearLayoutManager(this)
        rvDrawerLayout.adapter = drawerLayoutAdapter
        // Closing the drawer while correspondences show notifies the view model; closing the plain
        // menu does not.
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                if (showingCorrespondences) mainActivityViewModel.onCorrespondencesDrawerClosed()
            }
        })
    }

    /**
     * getModelNetwork, getModelRemoteCongif and getModel all feed updateUi, so its branches may
     * come from any of them.
     */
    private fun observeViewModel() = with(mainActivityViewModel) {
        getModelNetwork().observe(this@MainActivity, ::updateUi)
        getModelRemoteCongif().observe(this@MainActivity, ::updateUi)
        getUserModel().observe(this@MainActivity, ::onUser)
        // Kept loaded for the screens that read the location from this view model.
        getModelLocation().observe(this@MainActivity) { }
        getModelUrlTermsAnConditions().observe(this@MainActivity) { urlTermsAndConditions = it }
        getModelUrlPrivacy().observe(this@MainActivity) { urlPrivacy = it }
        // The header, bottom bar and drawer observers cast to their Content type, so each of these
        // models may only hold Content.
        getHeaderModel().observe(this@MainActivity) {
            headerFragment.onNewConfig((it as MainActivityViewModel.HeaderUiModel.Content).headerConfig)
        }
        getBottomNavModel().observe(this@MainActivity) {
            bottomNavigationBarFragment.onNewConfig(
                (it as MainActivityViewModel.BottomNavUiModel.Content).bottomNavigationBarConfig
            )
        }
        getRightNavDrawerModel().observe(this@MainActivity) {
            showDrawerOptions((it as MainActivityViewModel.RightNavDrawerUiModel.Content).drawerOptions)
        }
        getModel().observe(this@MainActivity, ::updateUi)
        eventEmiter.observe(this@MainActivity, ::handleEvent)
    }

    /**
     * Maps each UiModel to one action on the views or the location client; a connected WifiStatus
     * shows nothing.
     */
    private fun updateUi(model: MainActivityViewModel.UiModel) {
        when (model) {
            is MainActivityViewModel.UiModel.WifiStatus ->
                if (!model.isConnected) Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show()
            is MainActivityViewModel.UiModel.RemoteConfigRetrieved ->
                NewRelic.withApplicationToken(model.tokenNewRelic).start(application)
            // The request's result is handed to onAccountsPermissionRequested.
            MainActivityViewModel.UiModel.RequestLocationPermission ->
                PermissionRequester(this, Manifest.permission.ACCESS_FINE_LOCATION).request {
                    mainActivityViewModel.onAccountsPermissionRequested(it)
                }
            MainActivityViewModel.UiModel.OnLocationPermissionGranted -> startLocationUpdates()
            // Without the permission the map screens start from their default place.
            MainActivityViewModel.UiModel.OnLocationPermissionDenied -> Unit
            // Removes the same callback that startLocationUpdates registered; updates can start
            // again on a later granted report.
            MainActivityViewModel.UiModel.StopReceivingLocationUpdates ->
                fusedLocationClient.removeLocationUpdates(locationCallback)
            is MainActivityViewModel.UiModel.NavigateToScreen -> navigateToScreen(model.screen)
            // recreate rebuilds this activity, running onDestroy and onCreate again, so both
            // receivers are unregistered and registered anew.
            MainActivityViewModel.UiModel.RestartActivity -> recreate()
            is MainActivityViewModel.UiModel.ShowCorrespondences -> {
                // The flag is set before the drawer opens so its close listener reports to the
                // view model; the recycler swaps from the menu adapter to correspondencesAdapter
                // until showDrawerOptions swaps it back.
                showingCorrespondences = true
                rvDrawerLayout.adapter = correspondencesAdapter
                correspondencesAdapter.setData(model.destinations)
                drawerLayout.openDrawer(GravityCompat.END)
            }
            is MainActivityViewModel.UiModel.RefreshRightDrawer -> showDrawerOptions(model.options)
            // The stop screen takes the chosen line from this same model.
            is MainActivityViewModel.UiModel.CorrespondenceSelected -> drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    /**
     * A null content is ignored. The three social-network events all open their URL through
     * openUrl.
     */
    private fun handleEvent(event: Event<MainActivityViewModel.Events>) {
        when (val content = event.getContentIfNotHandled()) {
            is MainActivityViewModel.Events.NavigationDone -> {
                // Reads the bottom bar's current config, which must already be a Content, to get
                // the tab kept when tabOf finds no match.
                val config = mainActivityViewModel.getBottomNavModel().value as MainActivityViewModel.BottomNavUiModel.Content
                mainActivityViewModel.onNavigationDone(
                    tabOf(content.navDestination, config.bottomNavigationBarConfig.selectedTab)
                )
            }
            is MainActivityViewModel.Events.OpenFacebook -> openUrl(content.url)
            is MainActivityViewModel.Events.OpenTwitter -> openUrl(content.url)
            is MainActivityViewModel.Events.OpenInstagram -> openUrl(content.url)
            null -> Unit
        }
    }

    /**
     * A logged-in user whose session began before this version of the app is logged out once and
     * asked to sign in again; then the version is recorded.
     */
    private fun onUser(user: User?) {
        // Stored even when null, so the profile tab and screen follow a logout.
        this.user = user
        if (user != null) {
            mainActivityViewModel.idCustomerUnique(user.idUser)
            // The preference defaults to 0: a recorded 20302 passes, while a user with 0 or any
            // other value is logged out, unless LoginForUpdateDialog.isShowing7 is true, in which
            // case nothing happens.
            val loginVersion = getSharedPreferences("AhorrobusApp", Context.MODE_PRIVATE)
                .getInt("versionCodeLoggin", 0)
            if (loginVersion != LOGIN_VERSION_CODE && !LoginForUpdateDialog.isShowing7) {
                mainActivityViewModel.logOutWhenUpdateApp()
                LoginForUpdateDialog.newInstance().show(supportFragmentManager, "login_for_update")
            }
        }
        // updateApp runs for every user value, null included.
        mainActivityViewModel.updateApp(this)
    }

    /**
     * Used both by the drawer model and by RefreshRightDrawer; either one leaves correspondence
     * mode, so closing the drawer afterwards no longer notifies the view model.
     */
    private fun showDrawerOptions(options: List<DrawerLayoutOption>) {
        showingCorrespondences = false
        rvDrawerLayout.adapter = drawerLayoutAdapter
        drawerLayoutAdapter.drawerLayoutOptions = options
    }

    private fun navigateToScreen(screen: Screen) {
        // The drawer closes first whichever screen is chosen; HOME and PROFILE go through
        // navigateToTab and its back-stack rule, while the others are pushed onto the current
        // stack.
        drawerLayout.closeDrawer(GravityCompat.END)
        when (screen) {
            Screen.HOME -> navigateToTab(R.id.navigation_home)
            Screen.PROFILE -> navigateToTab(
                if (user != null) R.id.navigation_logged_in_profile
                else R.id.navigation_not_logged_in_profile
            )
            Screen.LANGUAGE -> navController.navigate(R.id.navigation_language_selection)
            Screen.NOTICES -> navController.navigate(R.id.navigation_notices)
            Screen.ONBOARDING -> navController.navigate(
                R.id.navigation_onboarding, bundleOf(OnboardingActivity.EXTRA_SIGNED_IN to (user != null))
            )
            // Terms and privacy share one web-view destination and differ only in URL and title.
            Screen.TERMS -> navController.navigate(
                R.id.navigation_terms_and_conditions,
                WebViewFragmentArgs(urlTermsAndConditions.orEmpty(), getString(R.string.terms_and_conditions)).toBundle()
            )
            Screen.PRIVACY -> navController.navigate(
                R.id.navigation_terms_and_conditions,
                WebViewFragmentArgs(urlPrivacy.orEmpty(), getString(R.string.privacy_notice)).toBundle()
            )
            Screen.HELP -> navController.navigate(R.id.navigation_costumer_care_center)
        }
    }

    /** A tab's screen opens on top of Home, never on top of another tab's screens. */
    private fun navigateToTab(destinationId: Int, args: Bundle? = null) {
        // A tab whose screen is shown or in the back stack (Home always is) comes back as that
        // instance: a second instance would share its Koin 2.0 scope definitions, which the first
        // one's scope closes when it goes.
        if (navController.currentDestination?.id == destinationId || navController.popBackStack(destinationId, false)) return
        // Example: on Lines with a back stack of Home, Lines, pressing Fares finds no Fares entry,
        // so the stack is popped back to Home and Fares is pushed, giving Home, Fares; pressing
        // Home then just pops back to Home.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.navigation_home, false)
            .setLaunchSingleTop(true)
            .build()
        navController.navigate(destinationId, args, options)
    }

    /** The tab a destination belongs to; screens reached from several tabs keep the current one. */
    private fun tabOf(destination: NavDestination, current: TabOption): TabOption =
        when (destination.id) {
            // Example: navigation_line maps to LINES; an unlisted destination such as
            // navigation_terms_and_conditions keeps the selected tab, and language, notices and
            // navigation_costumer_care_center select none.
            R.id.navigation_home -> TabOption.HOME
            R.id.navigation_maps, R.id.navigation_lineas_en_macroregion, R.id.navigation_line -> TabOption.LINES
            R.id.navigation_fares, R.id.faresRequirementsFragment, R.id.navigation_recharging_points -> TabOption.FARES
            R.id.navigation_logged_in_profile, R.id.navigation_not_logged_in_profile -> TabOption.PROFILE
            R.id.navigation_language_selection, R.id.navigation_notices,
            R.id.navigation_costumer_care_center -> TabOption.NONE
            else -> current
        }

    // Runs only after the view model reports the permission granted.
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // High accuracy at LOCATION_INTERVAL_MS; results are delivered on the main thread to
        // locationCallback.
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MS).build()
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    private fun openUrl(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app can view the URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /**
         * One receiver for every instance of the activity: the view model outlives a recreate()
         * and keeps mapping the receiver it was built with.
         */
        private val connectivityBroadcastReceiver = ConnectivityBroadcastReceiver()
        /**
         * In milliseconds: 10_000 asks for an update every 10 seconds.
         */
        private const val LOCATION_INTERVAL_MS = 10_000L
        /** The version MainActivityViewModel.updateApp records. */
        private const val LOGIN_VERSION_CODE = 20302
    }
}
