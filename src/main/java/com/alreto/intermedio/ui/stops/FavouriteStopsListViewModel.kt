/*
 * Drives the favourite-stops screen by publishing one stream of UiModel states for the view to
 * observe. The first read of model starts a load that posts Loading, then Content with the
 * device's last location and the favourite stops, and reloadModel repeats that load. The click and
 * toggle handlers post a one-shot NavigateStop or dialog state and then restore the previous
 * Content with refreshMap false, so the map is not redrawn. Confirming a removal or a rename calls
 * the use case with the logged-in user's email, fetches the list again and keeps the earlier
 * location.
 */
package com.alreto.intermedio.ui.stops

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.ui.common.MapsUtils
import com.alreto.intermedio.usecases.ChangeFavouriteStopName
import com.alreto.intermedio.usecases.GetFavouriteStops
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.ToggleStopFavourite
import kotlinx.coroutines.launch

class FavouriteStopsListViewModel(
    private val idUser: String,
    private val context: Context,
    private val getLoggedInUser: GetLoggedInUser,
    private val getFavouriteStops: GetFavouriteStops,
    private val toggleStopFavourite: ToggleStopFavourite,
    private val changeFavouriteStopName: ChangeFavouriteStopName
) : ViewModel() {

    /**
     * States the view renders. Only Content carries data that the later handlers read back and
     * reuse.
     */
    sealed class UiModel {
        object Loading : UiModel()
        class Content(
            val userLocation: Location,
            val stopsList: List<FavouriteStopItem>,
            val refreshMap: Boolean
        ) : UiModel()

        class NavigateStop(val idStop: Int, val idLine: Int) : UiModel()

        class ShowRemoveStopFromFavsConfirmDialog(val stop: FavouriteStopItem) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() {
            // A null value means nothing has loaded yet, so the first reader starts the load. The
            // LiveData is returned at once while the coroutine fills it, and later reads do not
            // reload.
            if (_model.value == null) getDefaultUiModel()
            return _model
        }

    private fun getDefaultUiModel() {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val location =
                MapsUtils.getLastLocationAsync(context)
            // refreshMap is true here because both the location and the list are new.
            _model.value = UiModel.Content(
                location,
                getFavouriteStops(), true
            )
        }
    }

    fun reloadModel() {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val location =
                MapsUtils.getLastLocationAsync(context)
            _model.value = UiModel.Content(
                location,
                getFavouriteStops(), true
            )
        }
    }

    fun onStopClicked(stop: FavouriteStopItem) {
        // Precondition: the current state must be Content, otherwise this cast throws. Its
        // location and list are reused unchanged.
        val oldModel = (_model.value as UiModel.Content)
        // setValue notifies observers each time, so the view first gets the navigation event and
        // then the restored list.
        _model.value = UiModel.NavigateStop(stop.idStop, stop.favouriteLine.id_line)
        _model.value = UiModel.Content(oldModel.userLocation, oldModel.stopsList, false)
    }

    fun onStopToggleButtonPressed(stop: FavouriteStopItem) {
        val oldModel = (_model.value as UiModel.Content)
        _model.value = UiModel.ShowRemoveStopFromFavsConfirmDialog(stop)
        _model.value = UiModel.Content(oldModel.userLocation, oldModel.stopsList, false)
    }

    fun onStopToggleButtonConfirmed(stop: FavouriteStopItem, usingSP: Boolean) {
        viewModelScope.launch {
            // The state is captured before Loading replaces it, so the location survives the round
            // trip.
            val oldModel = (_model.value as UiModel.Content)
            _model.value = UiModel.Loading
            toggleStopFavourite(
                getLoggedInUser()!!.email,
                stop.idStop,
                stop.favouriteLine.id_line,
                usingSP
            )
            // The list is fetched again after the toggle, so a removed stop disappears and the map
            // is redrawn.
            _model.value = UiModel.Content(
                oldModel.userLocation,
                getFavouriteStops(),
                true
            )
        }
    }

    /**
     * Stores the name the rename dialog gave and shows the list again, without redrawing the map.
     */
    fun onStopNameChanged(stop: FavouriteStopItem) {
        viewModelScope.launch {
            val oldModel = (_model.value as UiModel.Content)
            changeFavouriteStopName(getLoggedInUser()!!.email, stop.idFavouriteStop, stop.name)
            // Only the list is fetched again, and the location from before the rename is kept.
            _model.value = UiModel.Content(oldModel.userLocation, getFavouriteStops(), false)
        }
    }
}
