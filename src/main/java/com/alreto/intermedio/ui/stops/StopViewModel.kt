/*
 * Backs a bus stop screen with two LiveData states: a map model holding the stop, favourite flag,
 * selected line and route, direction and destination filter, and a times model that is either
 * Loading or a list of upcoming traffic. The first read of mapModel loads the stop, and the first
 * read of timesModel loads the first times; that load casts the map model to Content, so the map
 * model must be filled first. Later refreshes from the timer, a pull, a time option or a
 * destination pick go through getMapAndTimesUiModels or getTimesUiModel. Both skip their work
 * unless the times model is Content, and both show Loading while they fetch. A destination picked
 * during a fetch is caught by reading the map model again once the fetch ends, and onResumeState
 * must run before onPauseState.
 */
package com.alreto.intermedio.ui.stops

import android.content.Context
import android.location.Location
import android.os.Handler
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Line
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.domain.Traffic
import com.alreto.intermedio.domain.common.TimeOption
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.usecases.GetLineById
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.GetNextRoutesByIdStopAndIdLine
import com.alreto.intermedio.usecases.GetRouteById
import com.alreto.intermedio.usecases.GetStopById
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.RegisterEventMultiParam
import com.alreto.intermedio.usecases.StopExistsInLine
import com.alreto.intermedio.usecases.ToggleStopFavourite
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.launch

/**
 * idLine of -1 means no line is selected, which changes both the stop lookup and whether times are
 * fetched at all.
 */
class StopViewModel(
    private val idStop: Int,
    private val idLine: Int,
    private val idRoute: String,
    private val getLoggedInUser: GetLoggedInUser,
    private val getStopById: GetStopById,
    private val getNextEstimatedTimesByIdStopAndIdLine: GetNextRoutesByIdStopAndIdLine,
    private val toggleStopFavourite: ToggleStopFavourite,
    private val registerEvent: RegisterEvent,
    private val registerEventMultiParam: RegisterEventMultiParam,
    private val getLineById: GetLineById,
    private val getRouteById: GetRouteById,
    private val stopExistsInLine: StopExistsInLine,
    private val context: Context,
) : ViewModel() {

    /**
     * Both are set in onResumeState; calling onPauseState first throws because the lateinit fields
     * are still unset.
     */
    private lateinit var estimatedTimesHandler: Handler
    private lateinit var estimatedTimesRunnable: Runnable
    private var numSelectedCorrespondences = 0

    private val _mapModel = MutableLiveData<MapUiModel? >()
    /**
     * Reading this starts the stop load while the value is still null, so the first observer
     * triggers loading and gets the LiveData back at once.
     */
    val mapModel: LiveData<MapUiModel? >
        get() {
            if (_mapModel.value == null) getDefaultUiModel()
            return _mapModel
        }

    private val _timesModel = MutableLiveData<TimesUiModel? >()
    /**
     * As with mapModel, the first read while the value is null starts the first times load.
     */
    val timesModel: LiveData<TimesUiModel? >
        get() {
            if (_timesModel.value == null) getDefaultTimesUiModel()
            return _timesModel
        }

    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    /**
     * Assigned only by the first times load, so getDestinations returns that first result for the
     * rest of the screen's life.
     */
    private var allDestinations: List<Traffic> = mutableListOf()
    val loadingDestinations = MutableLiveData(false)

    private fun getDefaultUiModel() {
        viewModelScope.launch {
            // With a line selected, the stop is looked up for idRoute; otherwise it is looked up
            // by id alone.
            val stop = if (idLine != -1) getStopById(idStop, idRoute) else getStopById(idStop)
            // Starts with the camera set to move, the direction "I", no destination filter, and
            // line and route left null until a refresh fills them.
            _mapModel.value = MapUiModel.Content(
                stop,
                favourite = stop.idsFavouriteLines.contains(idLine),
                MapsUtils.getLastLocationAsyncStop(context),
                rvPosition = 0,
                selectedLineId = idLine,
                selectedRouteId = idRoute,
                line = null,
                route = null,
                stopExistsInOppositeLine = false,
                moveCamera = true,
                direction = "I",
                destination = null
            )
        }
    }

    private fun getDefaultTimesUiModel() {
        viewModelScope.launch {
            _timesModel.value = TimesUiModel.Loading
            val stop = if (idLine != -1) getStopById(idStop, idRoute) else getStopById(idStop)
            // Cast requires the map model to already be Content, so the stop load must have
            // finished before this point.
            val mapModel = _mapModel.value as MapUiModel.Content
            //Cargando Destinos
            loadingDestinations.value = true
            // With no line selected (-1), no times are requested and the list stays empty.
            val destinations = if(mapModel.selectedLineId == -1) emptyList() else getNextEstimatedTimesByIdStopAndIdLine(
                mapModel.selectedLineId.toString(),
                idStop,
                TimeOption.NEXT_DEPARTURES,
                Date(),
                mapModel.direction,
                stop.latitude ?: .0,
                stop.longitude ?: .0,
                mapModel.destination?.desBusLine,
                mapModel.destination?.busBrand,
            )
            // Keeps the first entry for each pair of arrival stop and brand, then sorts by line
            // name, with nulls first under sortedBy; for example, two entries with the same stop
            // and brand become one. The times model below still gets the full, unfiltered list.
            allDestinations = destinations.distinctBy { it.desArrivalBusStop to it.busBrand }.sortedBy { it?.desBusLine}
            loadingDestinations.value = false
            val line = getLineById(mapModel.selectedLineId)
            val timesModel = TimesUiModel.Content(line, Date(), TimeOption.NEXT_DEPARTURES, destinations, null)
            _timesModel.value = timesModel
        }
    }

    fun onResumeState(estimatedTimeRefreshInSeconds: Int) {
        // Seconds become milliseconds, e.g. 30 gives 30000.
        val updateInMillis = estimatedTimeRefreshInSeconds * 1000L
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread with one, such as the main thread.
        estimatedTimesHandler = Handler()
        estimatedTimesRunnable = object : Runnable {
            override fun run() {
                viewModelScope.launch {
                    val contentModel = _mapModel.value as MapUiModel.Content
                    getMapAndTimesUiModels(
                        contentModel.rvPosition,
                        contentModel.selectedLineId,
                        contentModel.selectedRouteId,
                        contentModel.stop,
                        contentModel.stopExistsInOppositeLine,
                        false,
                        contentModel.direction,
                    )
                }
                // The runnable reposts itself, so refreshes repeat every interval until
                // onPauseState removes it.
                estimatedTimesHandler.postDelayed(this, updateInMillis)
            }
        }
        estimatedTimesHandler.postDelayed(estimatedTimesRunnable, updateInMillis)
    }

    fun onRefreshPull() {
        viewModelScope.launch {
            val contentModel = _mapModel.value as MapUiModel.Content
            // Runs the same refresh as the timer with moveCamera false, keeping the current line,
            // route, stop and direction.
            getMapAndTimesUiModels(
                contentModel.rvPosition,
                contentModel.selectedLineId,
                contentModel.selectedRouteId,
                contentModel.stop,
                contentModel.stopExistsInOppositeLine,
                false,
                contentModel.direction,
            )
        }
    }

    fun onPauseState() {
        estimatedTimesHandler.removeCallbacks(estimatedTimesRunnable)
    }

    fun onCorrespondencesElementClicked(destination: Traffic) {
        numSelectedCorrespondences += 1
        viewModelScope.launch {
        }
    }

    fun onTimeSelected(hourOfDay: Int, minute: Int) {
        viewModelScope.launch {
            val mapModel = _mapModel.value as MapUiModel.Content
            // Keeps today's date and replaces only the time; for example, 14 and 5 give today at
            // 14:05:00.
            val calendar = GregorianCalendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            getTimesUiModel(
                mapModel.stop,
                mapModel.selectedLineId,
                mapModel.selectedRouteId,
                calendar.time,
                TimeOption.SELECT_TIME,
                mapModel.direction,
                mapModel.destination?.desBusLine,
                mapModel.destination?.busBrand
            )
        }
    }

    fun onTimeOptionSelected(to: TimeOption) {
        when (to) {
            TimeOption.NEXT_DEPARTURES, TimeOption.LAST_DEPARTURE -> {
                // The map model is read before the launch, so the fetch uses the selection from
                // the moment of the press.
                val mapModel = _mapModel.value as MapUiModel.Content
                viewModelScope.launch {
                    // Errors while loading the times are ignored
                    try {
                        getTimesUiModel(
                            mapModel.stop,
                            mapModel.selectedLineId,
                            mapModel.selectedRouteId,
                            Date(),
                            to,
                            mapModel.direction,
                            mapModel.destination?.desBusLine,
                            mapModel.destination?.busBrand
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            // No fetch happens here; the chosen hour and minute come back through onTimeSelected.
            TimeOption.SELECT_TIME -> _eventEmiter.value = Event(Events.SelectTime)
            else -> {
            }
        }
    }

    /**
     * Reuses the from date and time option of the current times model, so a timer refresh keeps
     * the option the user chose. Fields of the map model that are not passed in, such as
     * userLocation, come from the snapshot taken at entry.
     */
    internal suspend fun getMapAndTimesUiModels(position: Int, selectedLineId: Int, selectedRouteId: String, stop: StopsHome, stopExistsInOppositeLine: Boolean, moveCamera: Boolean, direction: String) {
        // A refresh while times are loading, or before the first load finishes, is dropped.
        if (_timesModel.value !is TimesUiModel.Content) return
        val mapModel = _mapModel.value as MapUiModel.Content
        val line = getLineById(selectedLineId)
        val oldTimesUiModel = _timesModel.value
        val from =
            if (oldTimesUiModel == null)
                Date()
            else (oldTimesUiModel as TimesUiModel.Content).from
        val to =
            if (oldTimesUiModel == null)
                TimeOption.NEXT_DEPARTURES
            else (oldTimesUiModel as TimesUiModel.Content).currentTO
        // The line and route are fetched before Loading is shown, so the old list stays visible
        // while they load.
        val route = getRouteById(selectedRouteId)
        _timesModel.value = TimesUiModel.Loading

        // A destination picked during the fetch replaces the one read before it, and the times
        // are fetched again for it.
        var destination: Traffic?
        var nextTrafficList: List<Traffic>
        do {
            destination = (_mapModel.value as MapUiModel.Content).destination
            nextTrafficList = getNextEstimatedTimesByIdStopAndIdLine(
                selectedLineId.toString(),
                idStop,
                to,
                from,
                direction,
                stop.latitude ?: 0.0,
                stop.longitude ?: 0.0,
                destination?.desBusLine,
                destination?.busBrand
            )
        } while ((_mapModel.value as MapUiModel.Content).destination != destination)

        // When the camera is to move, the times model is set to Loading again.
        if(moveCamera) _timesModel.value = TimesUiModel.Loading

        // Copies the map snapshot read at entry, with the destination that was current when the
        // last fetch returned.
        _mapModel.value = mapModel.copy(
            stop = stop,
            favourite = stop.idsFavouriteLines.contains(selectedLineId),
            rvPosition = position,
            selectedLineId = selectedLineId,
            selectedRouteId = selectedRouteId,
            line = line,
            route = route,
            stopExistsInOppositeLine = stopExistsInOppositeLine,
            moveCamera = moveCamera,
            direction = direction,
            destination = destination
        )
        // The destination filter is the one current when the last fetch returned.
        _timesModel.value = TimesUiModel.Content(line, from, to, nextTrafficList, destination?.desBusLine)
    }

    /**
     * The body runs in its own launched coroutine, so callers return at once without waiting for
     * the fetch.
     */
    private suspend fun getTimesUiModel(stop: StopsHome, selectedLineId: Int, selectedRouteId: String, from: Date, to: TimeOption, direction: String, destination: String?, busBrand: String?) {
        viewModelScope.launch {
            // Calls that arrive while Loading are dropped; setDestination relies on the running
            // load to pick up its destination through the check below.
            if (_timesModel.value !is TimesUiModel.Content) return@launch
            val timesModel = _timesModel.value as TimesUiModel.Content
            _timesModel.value = TimesUiModel.Loading
            val line = getLineById(selectedLineId)
            val nextTrafficList = getNextEstimatedTimesByIdStopAndIdLine(
                selectedLineId.toString(),
                idStop,
                to,
                from,
                direction,
                stop.latitude ?: 0.0,
                stop.longitude ?: 0.0,
                destination,
                busBrand,
            )

            // Copies the times model read before loading, so any field not listed keeps its
            // earlier value.
            _timesModel.value = timesModel.copy(
                line = line,
                from = from,
                currentTO = to,
                traffics = nextTrafficList,
                selectedDestination = destination
            )
            // A destination picked while these times loaded is fetched next.
            val picked = (_mapModel.value as MapUiModel.Content).destination
            // Example: times load for destination A, the user picks B meanwhile, A's list is
            // shown, then B differs from A so a new load for B starts.
            if (picked?.desBusLine != destination || picked?.busBrand != busBrand)
                getTimesUiModel(stop, selectedLineId, selectedRouteId, from, to, direction, picked?.desBusLine, picked?.busBrand)
        }
    }

    fun onFavouriteButtonPressed(usingSP: Boolean) {
        viewModelScope.launch {
            // Does nothing until the map model exists; the user lookup below assumes someone is
            // logged in and throws otherwise.
            val contentModel = _mapModel.value ?: return@launch
            contentModel as MapUiModel.Content
            val email = getLoggedInUser()!!.email
            toggleStopFavourite(email, contentModel.stop.idBusStop, contentModel.selectedLineId, usingSP)
            // The stop is read again after the toggle so the favourite flag reflects the stored
            // state rather than a local flip.
            val stop = getStopById(idStop, contentModel.selectedRouteId)
            _mapModel.value = contentModel.copy(
                favourite = stop.idsFavouriteLines.contains(contentModel.selectedLineId),
                line = getLineById(contentModel.selectedLineId)
            )
        }
    }

    fun getDestinations(): List<Traffic> = allDestinations

    /**
     * The map model must already be Content. The selection is shown at once, before the filtered
     * times arrive. While the times are loading, only the map model takes the destination, and the
     * load then fetches the times for it.
     */
    fun setDestination(data: Traffic){
        val mapContent = _mapModel.value as MapUiModel.Content
        val timesContent = _timesModel.value as? TimesUiModel.Content
        _mapModel.value = mapContent.copy(destination = data)
        // The times model, when present, takes the new destination's line name at once so the
        // selection shows before the filtered list arrives.
        if (timesContent != null) _timesModel.value = timesContent.copy(selectedDestination = data.desBusLine)
        sendBusBrandAndDestinationAnalytic(data.busBrand,data.destination)
        // While times are loading, the running load sees the new destination in the map model and
        // fetches for it.
        if (timesContent == null) return
        viewModelScope.launch {
            getTimesUiModel(
                mapContent.stop,
                mapContent.selectedLineId,
                mapContent.selectedRouteId,
                timesContent.from,
                timesContent.currentTO,
                mapContent.direction,
                data.desBusLine,
                data.busBrand
            )
        }
    }

    /**
     * Returns a new indeterminate, visible circular indicator on each call; nothing is cached.
     */
    fun progressBarFormat(context: Context) : ProgressBar{
        return CircularProgressIndicator(context).apply {
            isIndeterminate = true
            visibility = View.VISIBLE
        }
    }

    /**
     * Content is the only state, so code that casts to it assumes the stop load has already
     * finished.
     */
    sealed class MapUiModel {

        data class Content(
            val stop: StopsHome,
            val favourite: Boolean,
            val userLocation: Location?,
            val rvPosition: Int,
            val selectedLineId: Int,
            val selectedRouteId: String,
            val line: Line?,
            val route: Route?,
            val stopExistsInOppositeLine: Boolean,
            val moveCamera: Boolean,
            val direction: String,
            val destination: Traffic?
        ) : MapUiModel()
    }

    /**
     * Most refresh paths check for Content before fetching and switch to Loading while they run.
     */
    sealed class TimesUiModel {

        object Loading : TimesUiModel()

        data class Content(
            val line: Line,
            val from: Date,
            val currentTO: TimeOption,
            val traffics: List<Traffic>,
            val selectedDestination: String?
        ) : TimesUiModel()
    }

    sealed class Events {
        object SelectTime : Events()
    }

    /**
     * The flag is sent as the text "true" or "false" under the select-destination event.
     */
    fun sendContainsDestinationAnalytic(containsDestination: Boolean) {
        viewModelScope.launch {
            registerEvent(AnalyticsDataSource.EventType.SELECT_DESTINATION.type, AnalyticsDataSource.Params.CONTAINS_DESTINATION.param, containsDestination.toString())
        }
    }

    private fun sendBusBrandAndDestinationAnalytic(busBrand: String?, destination: String?) {
        viewModelScope.launch {
            // Missing brand or destination values are replaced by fixed fallback texts, so both
            // parameters are always present; the second map is sent empty.
            registerEventMultiParam(
                AnalyticsDataSource.EventType.SELECT_DESTINATION.type,
                mutableMapOf<String, String>(
                    AnalyticsDataSource.Params.DESTINATION.param to (destination ?: "Sin Destino"),
                    AnalyticsDataSource.Params.BRAND.param to (busBrand ?: "Sin Marca")
                ),
                mutableMapOf<String, String>()
            )
        }
    }
}
