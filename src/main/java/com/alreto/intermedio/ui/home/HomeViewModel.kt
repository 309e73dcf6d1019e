/*
 * Backs the home screen with two pieces of LiveData, one for the searcher list and one for the
 * map, each holding a sealed UI state. Both load lazily the first time they are read. The searcher
 * loads from getPOI. The map loads from the last known location, or from MapsUtils.PUEB_LOCATION
 * when location permission or GPS is missing. Clicks and marker taps record analytics through
 * registerEvent. They signal navigation by briefly setting a Navigate* state on the searcher
 * LiveData and then putting the previous state back. Map moves and searches replace the map state
 * with results for the new coordinates or query.
 */
package com.alreto.intermedio.ui.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource.EventType.MAPA_HOME
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource.EventType.SELECT_CONTENT
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource.Params.CLICK_DETAIL
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource.Params.CLICK_ELEMENT
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource.Params.CONTENT_TYPE_ITEM_ID
import com.alreto.intermedio.domain.EmptyDirectories
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.domain.pojos.IncidentSummaryPojo
import com.alreto.intermedio.domain.pojos.LineListElementPojo
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.usecases.GetMapSearchDirections
import com.alreto.intermedio.usecases.GetMapSearchEntries
import com.alreto.intermedio.usecases.GetSearcherSearchEntries
import com.alreto.intermedio.usecases.GetStopHome
import com.alreto.intermedio.usecases.GetStopHomeString
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.launch

/**
 * Keeps the Context for its whole life and reads permission, the location service and the locale
 * from it; every use case shown here is called only from coroutines launched in viewModelScope.
 */
class HomeViewModel(
    internal val getPOI: GetSearcherSearchEntries,
    private val getMapSearchEntries: GetMapSearchEntries,
    internal val registerEvent: RegisterEvent,
    internal val getMapSearchDirections: GetMapSearchDirections,
    private val getStopHome: GetStopHome,
    internal val getStopHomeString: GetStopHomeString,
    internal val context: Context
) : ViewModel() {

    /**
     * Written only inside this class; the modelSearcher getter starts its first load.
     */
    private val _modelSearcher = MutableLiveData<SearcherUiModel>()

    /**
     * Internal, so code elsewhere in the module can also push map states; modelMap is its
     * read-only view.
     */
    internal val _modelMap = MutableLiveData<MapUiModel>()

    val modelSearcher: LiveData<SearcherUiModel>
        get() {
            // Loads only while the value is null, so once a state has been emitted, repeated reads
            // return the same LiveData without reloading.
            if (_modelSearcher.value == null) {
                refreshSearcherModel()
            }
            return _modelSearcher
        }

    val modelMap: LiveData<MapUiModel>
        get() {
            // Same lazy rule as modelSearcher: a read with no value yet starts refreshMapModel.
            if (_modelMap.value == null) {
                refreshMapModel()
            }
            return _modelMap
        }

    /**
     * Content is the state refreshSearcherModel leaves behind; the Navigate* states are transient,
     * and the methods below replace each one with the prior state right after setting it.
     */
    sealed class SearcherUiModel {
        object Loading : SearcherUiModel()
        data class ContentSeacrhEnries(val searchEntries: List<SearchEntry>) : SearcherUiModel()
        data class ContenEmptyDirectories(val emptyDirectories: List<EmptyDirectories>) : SearcherUiModel()
        data class Content(val searchEntries: List<SearchEntry>) : SearcherUiModel()
        data class NavigateToSearchEntry2(val searchEntry: SearchDirectionsResponseDomain) : SearcherUiModel()
        data class NavigateToIncident(val idIncident: Int) : SearcherUiModel()
        data class NavigateToStop(val stopsHome: StopsHome) : SearcherUiModel()
        data class NavigateToPOI(val POI: SearchEntry) : SearcherUiModel()

    }

    private fun refreshSearcherModel() {
        viewModelScope.launch {

            _modelSearcher.value = SearcherUiModel.Loading
            var model = getPOI.invoke1()
            // When the device language is not the ES_LOCALE language, the list is sorted by name;
            // otherwise the use case's order is kept. Example: with an English locale, "Zocalo"
            // and "Catedral" come out as "Catedral", "Zocalo". sortedBy on String compares by
            // character code, so uppercase initials sort before lowercase ones.
            if(context.resources.configuration.locale.language != LanguageUtils.ES_LOCALE.language)
                model = model.sortedBy{ it.name }
            _modelSearcher.value = SearcherUiModel.Content(model)
        }
    }

    /**
     * LiveData setValue hands each value to active observers at once, so a burst of states is
     * delivered in order, while an observer that attaches later gets only the last one.
     */
    sealed class MapUiModel {
        object Loading : MapUiModel()
        data class UserLocation(val location: Location) : MapUiModel()
        object UserLocationNotProvided : MapUiModel()
        data class Content(val location: Location, val searchEntries: List<SearchEntry>) : MapUiModel()
        data class ContenEmptyDirectories(val emptyDirectories: List<EmptyDirectories>) : MapUiModel()
        data class ContentSearchDirections(val searchDirections: List<SearchDirectionsResponseDomain>) : MapUiModel()
        data class ContentStopsHomeString(val stopsHomeString: List<StopsHome>) : MapUiModel()
        data class ContentSearchPOI(val searchPOI: List<SearchEntry>) : MapUiModel()
        data class ContentHome(val location: Location , val stopsHome: List<StopsHome>) : MapUiModel()
        data class ContentSearchParadas(val searchDirections: List<LineListElementPojo>) : MapUiModel()
        data class Navigation(val searchEntry: StopsHome) : MapUiModel()
        data class NavigationPOI(val searchEntry: SearchEntry) : MapUiModel()
    }

    /**
     * Loading, then UserLocation only when fine-location permission is granted and the GPS
     * provider is enabled; any other case ends in UserLocationNotProvided.
     */
    fun gpsChange() {
        viewModelScope.launch {
            _modelMap.value = MapUiModel.Loading
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                _modelMap.value = MapUiModel.UserLocationNotProvided
            } else {
                // The last location is read before the GPS check, so it is fetched even when the
                // result becomes UserLocationNotProvided.
                val location = MapsUtils.getLastLocationAsyncHome(
                    context
                )
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (gps_enabled) {
                    _modelMap.value = MapUiModel.UserLocation(location)
                } else {
                    _modelMap.value = MapUiModel.UserLocationNotProvided
                }
            }
        }
    }

    /**
     * Every branch ends in UserLocation or UserLocationNotProvided, which is what a late observer
     * sees; Content, ContentHome and ContentSearchPOI reach only observers active while they are
     * set.
     */
    private fun refreshMapModel() {
        viewModelScope.launch {

            _modelMap.value = MapUiModel.Loading

            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {


                // With permission, the first round of results uses the last known location before
                // the GPS state is known.
                val location = MapsUtils.getLastLocationAsyncHome(
                    context
                )
                _modelMap.value =
                    MapUiModel.Content(location, getMapSearchEntries(location.latitude, location.longitude))
                _modelMap.value =
                    MapUiModel.ContentHome(location, getStopHome(location.latitude, location.longitude))
                _modelMap.value = MapUiModel.ContentSearchPOI(getPOI(""))
                _modelMap.value = MapUiModel.UserLocation(location)
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // GPS off: entries and stops are fetched again around MapsUtils.PUEB_LOCATION, and
                // the map is told no user location is available.
                if (!gps_enabled) {
                    _modelMap.value =
                        MapUiModel.Content(MapsUtils.PUEB_LOCATION, getMapSearchEntries(MapsUtils.PUEB_LOCATION.latitude, MapsUtils.PUEB_LOCATION.longitude))
                    _modelMap.value =
                        MapUiModel.ContentHome(MapsUtils.PUEB_LOCATION, getStopHome(MapsUtils.PUEB_LOCATION.latitude, MapsUtils.PUEB_LOCATION.longitude))
                    _modelMap.value = MapUiModel.UserLocationNotProvided
                } else {
                    // GPS on: entries and stops for the same location are requested again, and the
                    // user location is emitted last.
                    _modelMap.value =
                        MapUiModel.Content(location, getMapSearchEntries(location.latitude, location.longitude))
                    _modelMap.value =
                        MapUiModel.ContentHome(location, getStopHome(location.latitude, location.longitude))
                    _modelMap.value = MapUiModel.UserLocation(location)
                }
            } else {
                // Without permission no location lookup is made and every state is centred on
                // MapsUtils.PUEB_LOCATION.
                _modelMap.value =
                    MapUiModel.Content(MapsUtils.PUEB_LOCATION, getMapSearchEntries(MapsUtils.PUEB_LOCATION.latitude, MapsUtils.PUEB_LOCATION.longitude))
                _modelMap.value =
                    MapUiModel.ContentHome(MapsUtils.PUEB_LOCATION, getStopHome(MapsUtils.PUEB_LOCATION.latitude, MapsUtils.PUEB_LOCATION.longitude))
                _modelMap.value = MapUiModel.ContentSearchPOI(getPOI(""))
                _modelMap.value = MapUiModel.UserLocationNotProvided
            }
        }
    }

    /**
     * The three Search*Model functions run the searches of RunSearch*.kt, each replacing the whole
     * map state with its result lists. Whatever state came before is not restored.
     */
    fun SearchDirectionsModel(query: String) {
        viewModelScope.launch {
            runSearchDirections(query)
        }
    }

    fun SearchStopsModel(query: String) {
        viewModelScope.launch {
            runSearchStops(query)
        }
    }

    fun SearchPOIModel(query: String) {
        viewModelScope.launch {
            runSearchPoi(query)
        }
    }

    /**
     * Replaces the whole map state at once, with no permission or GPS check and no reload of
     * nearby entries.
     */
    fun onUserLocationChanged(location: Location) {
        _modelMap.value = MapUiModel.UserLocation(location)

    }

    fun onHomeEntryShowed() {
        viewModelScope.launch {

            // Logs a screen_view event with the home screen name and changes no state.
            registerEvent("screen_view", "screen_name", AnalyticsDataSource.MapaHome.HOME.msg)

        }
    }

    fun onSearchEntryClicked(searchEntry: StopsHome) {
        viewModelScope.launch {

            // Both events are awaited in order in one coroutine, so the navigation state is
            // emitted only after both registerEvent calls return.
            registerEvent(MAPA_HOME.type, CLICK_ELEMENT.param, AnalyticsDataSource.MapaHome.PARADA.msg )
            registerEvent(MAPA_HOME.type, CLICK_DETAIL.param, searchEntry.desBusStop)

            navigateTo(searchEntry)
        }
    }

    fun onPOIClicked(searchEntry: SearchEntry) {
        viewModelScope.launch {

            registerEvent(MAPA_HOME.type, CLICK_ELEMENT.param, AnalyticsDataSource.MapaHome.PUNTO_DE_INTERES.msg )
            registerEvent(MAPA_HOME.type, CLICK_DETAIL.param, searchEntry.name)

            // As in onSearchEntryClicked, navigation waits for both analytics calls.
            navigateToPOI(searchEntry)
        }
    }

    fun onSearchDirectionsClicked(searchDirections: SearchDirectionsResponseDomain) {
        viewModelScope.launch {
            runSearchDirectionsClicked(searchDirections)
        }
    }

    /**
     * Unlike onSearchEntryClicked, analytics run in separately launched coroutines and navigation
     * is emitted at once, without waiting for them.
     */
    fun onMarkerStopClick(stopsHome: StopsHome) {
        registerAnalitycEvent(AnalyticsDataSource.MapaHome.PARADA.msg, stopsHome.desBusStop)
        val value = _modelSearcher.value
        // _modelSearcher must already hold a state, because the restore below uses !!; this holds
        // once modelSearcher has been read and its load has emitted.
        _modelSearcher.value = SearcherUiModel.NavigateToStop(stopsHome)
        // Restore the previous state so the navigation event is consumed once
        _modelSearcher.value = value!!
    }
    fun onMarkerPOIClick(pois: SearchEntry) {
        registerAnalitycEvent(AnalyticsDataSource.MapaHome.PUNTO_DE_INTERES.msg, pois.name)
        val value = _modelSearcher.value
        _modelSearcher.value = SearcherUiModel.NavigateToPOI(pois)
        _modelSearcher.value = value!!
    }

    /**
     * Each event gets its own coroutine, so neither waits for the other.
     */
    fun registerAnalitycEvent(eventType: String, namePoint: String) {
        viewModelScope.launch {

            registerEvent(MAPA_HOME.type, CLICK_ELEMENT.param, eventType )

        }
        viewModelScope.launch {

            registerEvent(MAPA_HOME.type, CLICK_DETAIL.param, namePoint)
        }
    }

    fun onIncidentSelected(incidentSummaryPojo: IncidentSummaryPojo) {
        viewModelScope.launch {
            registerEvent(SELECT_CONTENT.type, CONTENT_TYPE_ITEM_ID.param, AnalyticsDataSource.IncidentsAndPushNotificationsMessages.HOME_INCIDENTS_MARQUEE.msg)
            // Navigation is signalled only after the analytics call returns, and it carries
            // incidentSummaryPojo.id_incident; the same !! precondition applies.
            val value = _modelSearcher.value
            _modelSearcher.value = SearcherUiModel.NavigateToIncident(incidentSummaryPojo.id_incident)
            _modelSearcher.value = value!!
        }
    }

    /**
     * navigateTo, navigateToPOI and navigateToSearch share the set-then-restore pattern. Active
     * observers receive the Navigate* state followed by the previous state, so an observer that
     * resubscribes later does not repeat the navigation.
     */
    private fun navigateTo(searchEntry: StopsHome) {
        val value = _modelSearcher.value
        _modelSearcher.value = SearcherUiModel.NavigateToStop(searchEntry)
        _modelSearcher.value = value!!
    }

    private fun navigateToPOI(searchEntry: SearchEntry) {
        val value = _modelSearcher.value
        _modelSearcher.value = SearcherUiModel.NavigateToPOI(searchEntry)
        _modelSearcher.value = value!!
    }

    /**
     * Visible module-wide; it has the same !! precondition as the marker handlers.
     */
    internal fun navigateToSearch(searchDirections: SearchDirectionsResponseDomain) {
        val value = _modelSearcher.value
        _modelSearcher.value = SearcherUiModel.NavigateToSearchEntry2(searchDirections)
        _modelSearcher.value = value!!
    }

    /**
     * Reloads entries and stops for the new map centre without emitting Loading, so the previous
     * map state stays until the results arrive.
     */
    fun onMapMoved(lat: Double, lon: Double) {
        viewModelScope.launch {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Without permission, both states carry MapsUtils.PUEB_LOCATION as their location,
                // while the results are fetched for lat and lon.
                _modelMap.value =
                    MapUiModel.Content(MapsUtils.PUEB_LOCATION, getMapSearchEntries(lat, lon))
                _modelMap.value =
                    MapUiModel.ContentHome(MapsUtils.PUEB_LOCATION, getStopHome(lat, lon))

            } else {

                // With permission, a Location is built from the map centre so the state's location
                // matches the queried point. Example: lat 10.5 and lon -20.25 are passed to both
                // use cases, and both states carry that point.
                val location = Location("")
                location.latitude = lat
                location.longitude = lon
                _modelMap.value = MapUiModel.Content(location, getMapSearchEntries(lat, lon))
                _modelMap.value =
                    MapUiModel.ContentHome(location, getStopHome(lat, lon))

            }
        }
    }
}
