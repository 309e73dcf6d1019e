/*
 * Keeps the notices screen state in a LiveData that is filled lazily: the first read of model
 * starts a load that emits Loading, then a Content holding the user, the push flag and the stops.
 * Toggling the switch logs an analytics event, stores the flag and subscribes to or unsubscribes
 * from the general push topic, and only then rebuilds Content with the new flag. Both paths run in
 * viewModelScope, so their work is cancelled when the ViewModel is cleared.
 */
package com.alreto.intermedio.ui.notices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.usecases.GetPushNotificationsAreEnabled
import com.alreto.intermedio.usecases.GetStops
import com.alreto.intermedio.usecases.GetUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.SetPushNotificationsEnabled
import com.alreto.intermedio.usecases.SubscribeToPushNotificationsGeneralTopic
import com.alreto.intermedio.usecases.UnsubscribeFromPushNotificationsGeneralTopic
import com.alreto.intermedio.usecases.UpdateUserConfigInServer
import kotlinx.coroutines.launch

class NoticesViewModel(
    private val getUser: GetUser,
    private val updateUserConfigInServer: UpdateUserConfigInServer,
    private val subscribeToPushNotificationsGeneralTopic: SubscribeToPushNotificationsGeneralTopic,
    private val unsubscribeFromPushNotificationsGeneralTopic: UnsubscribeFromPushNotificationsGeneralTopic,
    private val getPushNotificationsAreEnabled: GetPushNotificationsAreEnabled,
    private val setPushNotificationsEnabled: SetPushNotificationsEnabled,
    private val getStops: GetStops,
    private val registerEvent : RegisterEvent
) : ViewModel() {

    /**
     * Loading is shown while data is fetched; Content has a nullable user, so the flag and stops
     * can be shown without one.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class Content(
            val user: User?,
            val pushNotificationsAreEnabled: Boolean,
            val stops: List<Stop>
        ) : UiModel()
    }

    private val _model = MutableLiveData<UiModel>()
    val model: LiveData<UiModel>
        get() {
            // A null value is the only trigger, so once refresh has set Loading, later reads
            // return the same LiveData without starting another load.
            if (_model.value == null) {
                refresh()
            }
            return _model
        }

    /**
     * PRIVATE
     */

    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            // The three use cases run one after another in this coroutine, so Loading stays until
            // all of them have returned.
            _model.value =
                UiModel.Content(
                    getUser(), getPushNotificationsAreEnabled(), getStops()
                )
        }
    }

    /**
     * INPUT LOGIC
     */

    fun onPushNotifsEnabledPressed(enabled: Boolean) {
        viewModelScope.launch {
            registerEvent(
                AnalyticsDataSource.EventType.NOTIFICATIONS_SWITCH.type,
                AnalyticsDataSource.Params.NOTIFICATIONS_STATUS.param,
                if (enabled) "1" else "0")
            setPushNotificationsEnabled(enabled)
            if (enabled) {
                subscribeToPushNotificationsGeneralTopic()
            } else {
                unsubscribeFromPushNotificationsGeneralTopic()
            }

            // Until refresh has completed the state is not Content, and the model is left to it.
            val content = _model.value as? UiModel.Content ?: return@launch
            // With a user, the copy holding the new flag is sent to the server before it is
            // published; without one, only the flag changes and the stops are kept.
            content.user?.also {
                val updatedUser = it.copy(pushNotificationsEnabled = enabled)
                updateUserConfigInServer(updatedUser)
                _model.value =
                    UiModel.Content(updatedUser, enabled, content.stops)
            } ?: run {
                _model.value =
                    UiModel.Content(
                        null,
                        enabled,
                        content.stops
                    )
            }
        }
    }
}
