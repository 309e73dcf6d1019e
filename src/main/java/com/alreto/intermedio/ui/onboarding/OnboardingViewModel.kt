/*
 * Holds the onboarding title as LiveData and sends tutorial, screen-view and sign-up analytics
 * through the RegisterEvent use case. Each event runs in its own viewModelScope coroutine, which
 * is cancelled when the view model is cleared. The title is filled lazily the first time model is
 * read. onSavedUser turns a JSON user into a User for SignUpUser, and idCustomerUnique sets the
 * Firebase Analytics user id.
 */
package com.alreto.intermedio.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.SignUpUser
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnboardingViewModel(
  private val registerEvent: RegisterEvent,
  private val signUpUserOmnicanal: SignUpUser,
) : ViewModel() {

    /**
     * Only idCustomerUnique assigns this, so reading it before that call throws.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private val _model = MutableLiveData<UiModel>()

    /**
     * On the first read with no value, refresh runs and uses setValue, so that read must happen on
     * the main thread.
     */
    val model: LiveData<UiModel> get() {
        if (_model.value == null)
            refresh()
        return _model
    }

    fun registerScreenViewOnboarding() {
        viewModelScope.launch {
            registerEvent(
                "screen_view",
                "screen_name",
                AnalyticsDataSource.Onboarding.ONBOARDING.msg
            )
        }
    }

    fun registerBeginOnboarding() {

        viewModelScope.launch {
            // The tutorial-begin text is passed as all three arguments of the event, and the same
            // pattern is used for tutorial completion below.
            registerEvent(
                AnalyticsDataSource.Onboarding.TUTORIAL_BEGIN.msg,
                AnalyticsDataSource.Onboarding.TUTORIAL_BEGIN.msg,
                AnalyticsDataSource.Onboarding.TUTORIAL_BEGIN.msg
            )
        }
    }

    fun registerFinishOnboarding() {
        viewModelScope.launch {
            registerEvent(
                AnalyticsDataSource.Onboarding.TUTORIAL_COMPLETE.msg,
                AnalyticsDataSource.Onboarding.TUTORIAL_COMPLETE.msg,
                AnalyticsDataSource.Onboarding.TUTORIAL_COMPLETE.msg
            )
        }
    }

    sealed class UiModel {
        data class Content(val title: String) : UiModel()
    }

    private fun refresh() {
        _model.value = UiModel.Content("Conoce tu App")
    }

    private suspend fun analitycsRegister(SingUpType: String, Emailmethod: String, methodParam: String, idUser: String){
        registerEvent(SingUpType, Emailmethod, methodParam)
    }

    /**
     * No Job is returned, so the caller cannot wait for the event to be registered.
     */
    fun UpdateAnalitycsRegister(SingUpType: String, Emailmethod: String, methodParam: String, idUser: String) {
        viewModelScope.launch {
            analitycsRegister(SingUpType, Emailmethod, methodParam, idUser)
        }

    }

    /**
     * Parsing happens on the caller's thread before launching, so malformed JSON throws to the
     * caller. The job ends once the user is kept.
     */
    fun onSavedUser(user: String): Job {
        val userData: User = Gson().fromJson(user, User::class.java)
        return viewModelScope.launch {
            signUpUserOmnicanal(userData)
        }
    }

    fun idCustomerUnique(idCustomerUnique: String) {

        // The shared Firebase Analytics instance is assigned again on every call, and the id is
        // set from a viewModelScope coroutine.
        firebaseAnalytics = Firebase.analytics
        viewModelScope.launch {
            firebaseAnalytics.setUserId(idCustomerUnique)
        }
    }
}
