/*
 * Backs the logged-in profile screen. On creation and on each refresh, it loads the active cards
 * and asks for their balances to be updated. It then publishes a Loading state and afterwards a
 * Content state holding the user, the update flag and the cards. Each Content goes out twice, as
 * plain state on model and wrapped in Event on modelEvent. Clicks either log a screen-view
 * analytics event or send a one-shot navigation or accreditation event through eventEmiter.
 */
package com.alreto.intermedio.ui.logged_in_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.User
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.GetActiveCards
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.UpdateCardsBalances

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoggedInProfileViewModel(
    private val getLoggedInUser: GetLoggedInUser,
    private val getActiveCards: GetActiveCards,
    private val updateCardsBalances: UpdateCardsBalances,
    private val registerEvent: RegisterEvent
) : ViewModel() {

    /**
     * Each load is pushed here wrapped in Event as well as into _model, so a consumer can take it
     * as a single Event while _model keeps the latest state.
     */
    private val _modelEvent = MutableLiveData<Event<UiModel>>()
    private val _model = MutableLiveData<UiModel>()
    private val _eventEmiter = MutableLiveData<Event<Events>>()
    val eventEmiter: LiveData<Event<Events>> = _eventEmiter

    /**
     * Loading starts as soon as the view model is built, so observers that attach later still get
     * the current value of model.
     */
    init {
        refresh()
    }

    val modelEvent: LiveData<Event<UiModel>>
        get() = _modelEvent

    val model: LiveData<UiModel>
        get() = _model

    private fun refresh() {
        viewModelScope.launch {
          _model.value = UiModel.Loading
          val cards = getActiveCards()
          // The result is split into (flag, cards), and the returned cards, not the ones read
          // above, go into Content.
          val (balancesUpdated, updatedCards) = updateCardsBalances(cards)
          val uiModel = UiModel.Content(
              getLoggedInUser() ?: User(),
              balancesUpdated,
              updatedCards)

          // Setting value directly is allowed because viewModelScope runs on the main dispatcher.
          _model.value = uiModel
          _modelEvent.value = Event(uiModel)
      }
  }

    fun onCardClicked(card: Card) {
        viewModelScope.launch {
            _eventEmiter.value = Event(Events.NavigateToCardMovements(card))
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the analytics call, while the
     * other click handlers discard theirs.
     */
    fun onMyProfile(): Job = viewModelScope.launch {
        registerEvent(FirebaseAnalytics.Event.SCREEN_VIEW,FirebaseAnalytics.Param.SCREEN_NAME,AnalyticsDataSource.MyProfile.MY_PROFILE.msg)
    }
    fun onProfileDataClicked() {
        viewModelScope.launch {
            registerEvent(FirebaseAnalytics.Event.SCREEN_VIEW,FirebaseAnalytics.Param.SCREEN_NAME,AnalyticsDataSource.MyProfile.PROFILE_DATA.msg)
        }
    }

    fun onMyCardsClicked() {
        viewModelScope.launch {
            registerEvent(FirebaseAnalytics.Event.SCREEN_VIEW,FirebaseAnalytics.Param.SCREEN_NAME,AnalyticsDataSource.MyProfile.MY_CARDS.msg)
        }
    }
    fun onChangePasswordClicked() {
        viewModelScope.launch {
            registerEvent(FirebaseAnalytics.Event.SCREEN_VIEW,FirebaseAnalytics.Param.SCREEN_NAME,AnalyticsDataSource.MyProfile.CHANGE_PASSWORD.msg)
        }
    }
    fun onRefreshClicked() {
        refresh()
    }

    fun makeErrorAccreditation() {
        viewModelScope.launch {
            // postValue queues the change to the main thread, and a second post before it runs
            // replaces the first.
            _eventEmiter.postValue(Event(Events.ErrorAccreditation))
        }
    }
    fun goToAccreditation(amount : Amount) {
        viewModelScope.launch {
            _eventEmiter.postValue(Event(Events.OnMakeAcreditation(amount)))
        }
    }

/**
 * Every refresh shows Loading first and then replaces it with Content.
 */
sealed class UiModel {
    object Loading: UiModel()
    class Content(
                  val user: User,
                  val balancesUpdated: Boolean,
                  val cards: List<Card>): UiModel()
    }

    sealed class Events{
        data class NavigateToCardMovements(val card:Card): Events()
        object ErrorAccreditation : Events()
        data class OnMakeAcreditation(val amount: Amount) : Events()
    }
}
