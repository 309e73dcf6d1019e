/*
 * Holds the map screen's state as a single Content value: the user's position and a named target
 * coordinate, exposed through LiveData. onGoogleMapReady replaces that value from a coroutine.
 * Reading model before any update seeds a placeholder Content with zero coordinates.
 */
package com.alreto.intermedio.ui.how_to_get_there

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HowToGetThereViewModel : ViewModel() {

    sealed class UiModel {
        data class Content(
            val myPosition: Location,
            val name: String,
            val latitude: Double,
            val longitude: Double,
        ) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()
    /**
     * Seeding inside the getter calls setValue, so model must only be read from the main thread.
     */
    val model: LiveData<UiModel>
        get() {
            // Seed an empty default so observers always receive a Content
            if (_model.value == null)
                _model.value = UiModel.Content(
                    myPosition = Location(""),
                    name ="",
                    latitude = 0.0,
                    longitude = 0.0,
                )
            return _model
        }


    fun onGoogleMapReady(myPosition: Location, name: String, latitude: Double, longitude: Double) {
           // viewModelScope runs on the main dispatcher, which permits setting value directly, and
           // it cancels the update if the ViewModel has been cleared.
           viewModelScope.launch {
            _model.value = UiModel.Content(
                myPosition = myPosition,
                name = name,
                latitude = latitude,
                longitude = longitude)
        }
    }
}
