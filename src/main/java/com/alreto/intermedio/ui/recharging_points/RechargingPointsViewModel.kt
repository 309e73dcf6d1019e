/*
 * Keeps the state of a map of recharging points and hands it to the screen as a stream of UiModel
 * values, with a second stream for the device location. The first read of model or
 * getModelLocation starts a load on viewModelScope. That load checks the fine-location permission
 * and whether the GPS provider is on before it picks the map centre. Map moves reload the point
 * types and the closest points for the new coordinates. Lifecycle and permission callbacks post
 * command states, and tap handlers record analytics events through registerEvent.
 */
package com.alreto.intermedio.ui.recharging_points

import android.Manifest.permission.ACCESS_FINE_LOCATION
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
import com.alreto.intermedio.domain.RechargingPoint
import com.alreto.intermedio.domain.RechargingPointType
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.usecases.GetClosestRechargingPoints
import com.alreto.intermedio.usecases.GetRechargingPointTypes
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.launch

/**
 * The Context is used both for permission checks and to reach the location service.
 */
class RechargingPointsViewModel(
    private val context: Context,
    private val getClosestRechargingPoints: GetClosestRechargingPoints,
    private val getRechargingPointTypes: GetRechargingPointTypes,
    private val registerEvent: RegisterEvent
) : ViewModel() {

    private val _model = MutableLiveData<UiModel>()
    /**
     * Loading is lazy: only a read made while no value has been set starts refresh(). Once any
     * value exists, later reads return the same LiveData without reloading.
     */
    val model: LiveData<UiModel>
        get() {
            if (_model.value == null) {
                refresh()
            }

            return _model
        }

    private val _modelLocation = MutableLiveData<Location>()
    /**
     * Same lazy pattern as model: the first read with no value fetches the last known location
     * once.
     */
    fun getModelLocation(): LiveData<Location> {
        if (_modelLocation.value == null) {
            refreshLocation()
        }
        return _modelLocation
    }

    fun onMarkerClick(rechargingPoint: RechargingPoint) {
        // Tras navegar se vuelve a mostrar el último resultado
        val lastResult = _model.value

        // Navigate is set and then at once replaced by the previous value. Observers that are
        // active see the navigation request, while the last screen state stays current for later
        // observers. A value must already exist, or the !! throws.
        _model.value = UiModel.Navigate(rechargingPoint)
        _model.value = lastResult!!
    }

    fun onUserLocationChanged(location: Location) {
        _model.value = UiModel.UserLocation(location)
    }

    private fun refreshLocation() {
        viewModelScope.launch {
            _modelLocation.value = MapsUtils.getLastLocationAsync(context)
        }
    }

    /**
     * Posts Loading first. It then posts UserLocationNotProvider if permission is missing or the
     * GPS provider is off, and otherwise posts UserLocation. The location is fetched before the
     * GPS check, so it is read even when it is then discarded.
     */
    fun gpsChange() {
        viewModelScope.launch {
            _model.value = UiModel.Loading

            if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                _model.value = UiModel.UserLocationNotProvider

                return@launch
            }

            val location = MapsUtils.getLastLocationAsyncHome(context)

            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (gpsEnabled) {
                _model.value = UiModel.UserLocation(location)
            } else {
                _model.value = UiModel.UserLocationNotProvider
            }
        }
    }

    /**
     * Without permission, the content is centred on the fixed QRO_LOCATION, but the points are
     * still looked up around lat/lon. With permission, both the centre and the lookup use the
     * moved coordinates.
     */
    fun onMapMoved(
        lat: Double,
        lon: Double
    ) {
        viewModelScope.launch {
            if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                val location = MapsUtils.QRO_LOCATION
                val rechargingPointTypes = getRechargingPointTypes()
                val rechargingPoints = getClosestRechargingPoints(lat, lon)

                _model.value = UiModel.Content(location, rechargingPointTypes, rechargingPoints)
                return@launch
            }

            // A Location with an empty provider name that only carries the moved coordinates.
            val location = Location("").apply {
                latitude = lat
                longitude = lon
            }

            val rechargingPointTypes = getRechargingPointTypes()
            val rechargingPoints = getClosestRechargingPoints(lat, lon)

            _model.value = UiModel.Content(location, rechargingPointTypes, rechargingPoints)
        }
    }

    /**
     * On each failing path, Content centred on QRO_LOCATION is posted and then replaced by
     * UserLocationNotProvider, so active observers receive both. In every path, the closest points
     * are looked up around userLocation, even when the map is centred elsewhere.
     */
    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Loading

            val qroLocation = MapsUtils.QRO_LOCATION
            val userLocation = MapsUtils.getLastLocationAsync(context)

            if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                val rechargingPointTypes = getRechargingPointTypes()
                val rechargingPoints =
                    getClosestRechargingPoints(userLocation.latitude, userLocation.longitude)

                _model.value =
                    UiModel.Content(qroLocation, rechargingPointTypes, rechargingPoints)

                _model.value = UiModel.UserLocationNotProvider

                return@launch
            }

            // A second read of the last location. It is used only for the centre and for
            // UserLocation on the success path, while the lookup keeps using the first read.
            val userLocation2 = MapsUtils.getLastLocationAsync(context)

            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (!gpsEnabled) {
                val rechargingPointTypes = getRechargingPointTypes()
                val rechargingPoints =
                    getClosestRechargingPoints(userLocation.latitude, userLocation.longitude)

                _model.value =
                    UiModel.Content(qroLocation, rechargingPointTypes, rechargingPoints)

                _model.value = UiModel.UserLocationNotProvider

                return@launch
            }

            val rechargingPointTypes = getRechargingPointTypes()
            val rechargingPoints =
                getClosestRechargingPoints(userLocation.latitude, userLocation.longitude)

            _model.value =
                UiModel.Content(userLocation2, rechargingPointTypes, rechargingPoints)

            _model.value = UiModel.UserLocation(userLocation2)
        }
    }

    /**
     * States and commands that the screen reacts to. Navigate is only held for a moment by
     * onMarkerClick, and the last four objects are posted by the permission and lifecycle
     * callbacks.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class UserLocation(val location: Location) : UiModel()
        data class Content(
            val location: Location,
            val rechargingPointTypes: List<RechargingPointType>,
            val rechargingPoints: List<RechargingPoint>
        ) : UiModel()

        object UserLocationNotProvider : UiModel()
        data class Navigate(val rechargingPoint: RechargingPoint) : UiModel()
        object RequestLocationPermission : UiModel()
        object OnLocationPermissionGranted : UiModel()
        object StopReceivingLocationUpdates : UiModel()
    }

    private fun getDefaultUIModel() {
        _model.value = UiModel.RequestLocationPermission
    }

    /**
     * Overwrites whatever state was current, including loaded Content, with the permission
     * request.
     */
    fun onStartState() {
        this._model.value = UiModel.RequestLocationPermission
    }

    fun onPauseState() {
        this._model.value = UiModel.StopReceivingLocationUpdates
    }

    /**
     * A denied permission posts nothing, so the current state stays.
     */
    fun onAccountsPermissionRequested(permissionGranted: Boolean) {
        if (permissionGranted) _model.value = UiModel.OnLocationPermissionGranted
    }

    /**
     * Updates only the location stream. _model is left unchanged.
     */
    fun onLocationChanged(location: Location) {
        this._modelLocation.value = location
    }

    /**
     * An empty default name still records the event, only with a blank detail value.
     */
    fun onReloadMapCentersMarkClicked(nameReloadCenter: String = "") {
        viewModelScope.launch {
            registerEvent(
                AnalyticsDataSource.EventType.MAPA_RECARGA.type,
                AnalyticsDataSource.Params.CLICK_DETAIL.param,
                nameReloadCenter
            )
        }
    }

    fun onReloadMapCentersMarkGoClicked(nameReloadCenter: String = "") {
        viewModelScope.launch {
            registerEvent(
                AnalyticsDataSource.EventType.COMO_IR.type,
                AnalyticsDataSource.Params.CLICK_DETAIL.param,
                nameReloadCenter
            )
        }
    }

    /**
     * Logged with literal event and parameter names, unlike the two tap events, which use
     * AnalyticsDataSource enums.
     */
    fun onReloadMapScreenShowed() {
        viewModelScope.launch {
            registerEvent(
                "screen_view",
                "screen_name",
                AnalyticsDataSource.Recargas.MAPA_DE_CENTROS_DE_RECARGA.msg
            )
        }
    }
}
