/*
 * Holds the settings for a social-network login screen and turns the pages and URLs from that
 * login flow into navigation events. Reading model for the first time fills it once with a Content
 * built from the constructor values. onIDCSLoginResponse parses the returned HTML with Jsoup.
 * Depending on markers in that HTML, it either asks for a session right away or first registers
 * the user through registerSocialUser. onIDCSSessionResponse pulls a value out of the redirect
 * URL. Both methods report their outcome by posting to eventEmiter.
 */
package com.alreto.intermedio.ui.social_network

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.alreto.intermedio.data.repository.FacebookRepository
import com.alreto.intermedio.data.server.datasources.FacebookDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.IDCSData
import com.alreto.intermedio.domain.SessionData
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.usecases.DoFacebookSignIn
import com.alreto.intermedio.usecases.RegisterSocialUser

import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.select.Elements

class SocialNetworkViewModel(
    private val idcsUrl: String,
    private val oauth2loginUrl: String,
    private val oauth2loginRedirectUrl: String,
    private val socialNetworkURL: String,
    private val clientId: String,
    private val requestState: String,
    private val idpName: String,
    private val idpId: String,
    private val authorization: String,
    private val registerSocialUser: RegisterSocialUser
) : ViewModel() {

    /**
     * Written only by refresh, so it holds a single Content for the life of the ViewModel.
     */
    private val _model = MutableLiveData<UiModel>()

    private val _eventEmiter = MutableLiveData<Event<Events>>()

    val eventEmiter : LiveData<Event<SocialNetworkViewModel.Events>>
        get() = _eventEmiter

    /**
     * The first read starts refresh. Later reads return the same LiveData without rebuilding it.
     */
    val model: LiveData<UiModel>
        get() {
            if (_model.value == null) {
                refresh()
            }
            return _model
        }

    private fun refresh() {
        viewModelScope.launch {
            _model.value = UiModel.Content(
                idcsUrl = idcsUrl,
                oauth2loginUrl = oauth2loginUrl,
                oauth2loginRedirectUrl = oauth2loginRedirectUrl,
                socialNetworkURL = socialNetworkURL,
                clientId = clientId,
                requestState = requestState,
                idpName = idpName,
                idpId = idpId,
                authorization = authorization
            )
        }
    }

    fun onIDCSLoginResponse(html: String, authorization: String, idcsGroup: String) {

        // Turns the literal escape sequences into real characters so that Jsoup sees markup
        // instead of escaped text.
        val html = html.replace("\\u003C", "<")
        val html2 = html.replace("\\\"", "\"")

        val doc = Jsoup.parse(html2)
        val elements: Elements = doc.getElementsByTag("INPUT")

        // The authnToken marker is checked first, so a page that has both markers takes this
        // branch.
        if (html2.contains("authnToken")) {

            // The token is the value of the first INPUT element in the page.
            val authnToken = elements[0].attr("value")

            // Uses the authorization passed in, not the constructor value, along with the
            // constructor's requestState.
            val idcsData = IDCSData(
                authToken = authnToken, requestState = requestState, userData = null,
                authorization = authorization
            )

            _eventEmiter.value = Event(Events.GetSession(idcsData))

        } else if (html2.contains("isMappingAttributeReadOnly")) {

            // In this page layout, the first INPUT holds the token and the fifth holds the user.
            val authnToken = elements[0].attr("value")
            val user = elements[4].attr("value")

            viewModelScope.launch {
                val result = registerSocialUser.invoke(user, authnToken, idcsGroup,authorization)
                when(result.serverCode){
                    ServerResponse.ServerCode.HTTP_OK -> {
                        // On success, data is cast to String. The registration result goes into
                        // authToken, and the page token goes into requestState.
                        val sessionLockNumber = result.data as String
                        val idcsData = IDCSData(
                            authToken = sessionLockNumber, requestState = authnToken, userData = user,
                            authorization = authorization
                        )

                        _eventEmiter.value = Event(Events.GetSession(idcsData))

                    }
                    else ->{
                        // Any other server code sends the user back with no session data.
                        _eventEmiter.value = Event(Events.GoBackToNotLoggedInFragment(null))
                    }
                }
            }
        } else {
            _eventEmiter.value = Event(Events.GoBackToNotLoggedInFragment(null))
        }
    }

    fun onIDCSSessionResponse(url: String) {
        // Shadows the field with the prefix that comes before the value being sliced out.
        val oauth2loginRedirectUrl = oauth2loginRedirectUrl + "?code="
        // The URL is expected to start with the redirect URL followed by "?code="
        val stateSliceStart = oauth2loginRedirectUrl.length
        val stateSliceEnd = url.indexOf("&state=")
        val state = url.substring(stateSliceStart, stateSliceEnd)

        _eventEmiter.value = Event(Events.GoBackToNotLoggedInFragment(SessionData(idpName, state)))
    }

    /**
     * Builds a new data source, repository and use case on each call, all tied to the given
     * fragment. The result of invoke is not used here.
     */
    fun onLogInWithFacebook(fragment: Fragment) {
        viewModelScope.launch {
            val facebookDataSource = FacebookDataSource(fragment)
            val facebookRepository = FacebookRepository(facebookDataSource)

            val doFacebookSignIn = DoFacebookSignIn(facebookRepository = facebookRepository)

            doFacebookSignIn.invoke()
        }
    }

    sealed class UiModel {
        /**
         * Mirrors the constructor values one for one, except registerSocialUser.
         */
        data class Content(
            val idcsUrl: String,
            val oauth2loginUrl: String,
            val oauth2loginRedirectUrl: String,
            val socialNetworkURL: String,
            val clientId: String,
            val requestState: String,
            val idpName: String,
            val idpId: String,
            val authorization: String
        ) : UiModel()
    }

    /**
     * Posted through eventEmiter, each wrapped in Event.
     */
    sealed class Events {
        class GoBackToNotLoggedInFragment(val sessionData: SessionData?) : Events()
        class GetSession(val idcsData: IDCSData) : Events()
        object ErrorRegisteringUser : Events()

    }
}
