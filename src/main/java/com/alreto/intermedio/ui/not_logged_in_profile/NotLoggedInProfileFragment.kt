package com.alreto.intermedio.ui.not_logged_in_profile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.BuildConfig
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.AuthorizationData
import com.alreto.intermedio.domain.SessionData
import com.alreto.intermedio.domain.SocialData
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.usecases.DoIDPRequest
import com.alreto.intermedio.usecases.GetAuthorizationData
import com.alreto.intermedio.usecases.GetLoginSocialData
import com.alreto.intermedio.usecases.GetSession
import com.alreto.intermedio.usecases.GetSocialToken
import com.alreto.intermedio.usecases.SaveLoggedInUser
import com.example.domain.UserAnalitycsL
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.librarynavigation.NavigationExpose
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat

/**
 * The profile tab of a guest: the ways in (log in, sign up, a social network, recover the
 * password, the login module). A social sign-in starts here (IDCS authorize page, the gateway's list of identity
 * providers, a client token, the provider's page) and comes back here from SocialNetworkFragment
 * with the session code, which opens the session and keeps the user on the device.
 */
class NotLoggedInProfileFragment : Fragment() {

    private val userRepository: UserRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerLoginModuleResult { keepModuleUser(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(title = getString(R.string.guest_profile_title)))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        return inflater.inflate(R.layout.fragment_not_logged_in_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        ViewCompat.requireViewById<View>(view, R.id.bLogIn).setOnClickListener {
            navController.navigate(NotLoggedInProfileFragmentDirections.actionNavigationNotLoggedInProfileToNavigationNewUserLogin())
        }
        ViewCompat.requireViewById<View>(view, R.id.bSignUp).setOnClickListener {
            navController.navigate(NotLoggedInProfileFragmentDirections.actionNavigationProfileToNewUserRegistrationFlowFragment())
        }
        ViewCompat.requireViewById<View>(view, R.id.tvRecoverPassword).setOnClickListener {
            navController.navigate(NotLoggedInProfileFragmentDirections.actionNavigationNotLoggedInProfileToNavigationRecoverPassword())
        }
        ViewCompat.requireViewById<View>(view, R.id.bLogInModule).setOnClickListener {
            NavigationExpose.initModule(requireActivity(), 5, "Login")
        }
        ViewCompat.requireViewById<View>(view, R.id.bFacebook).setOnClickListener { startSocialSignIn(FACEBOOK) }
        ViewCompat.requireViewById<View>(view, R.id.bGoogle).setOnClickListener { startSocialSignIn(GOOGLE) }
        // SocialNetworkFragment leaves the session code here when it goes back.
        val savedState = navController.currentBackStackEntry!!.savedStateHandle
        savedState.getLiveData<SessionData>(SESSION_DATA).observe(viewLifecycleOwner) { sessionData ->
            savedState.remove<SessionData>(SESSION_DATA)
            openSession(sessionData)
        }
    }

    private fun showLoading(loading: Boolean) {
        view?.let { ViewCompat.requireViewById<View>(it, R.id.pbLoading).makeVisibleIf(loading) }
    }

    private fun showError() {
        showLoading(false)
        Toast.makeText(requireContext(), R.string.guest_error_generic, Toast.LENGTH_LONG).show()
    }

    private fun startSocialSignIn(idpName: String) = viewLifecycleOwner.lifecycleScope.launch {
        showLoading(true)
        val authorizationData = GetAuthorizationData(userRepository)(BuildConfig.IDCS_URL, IDCS_CLIENT_ID, LOGIN_REDIRECT_URL).data
        val socialData = (authorizationData as? AuthorizationData)?.let {
            GetLoginSocialData(userRepository)(it.loginCtx, it.signature, idpName).data as? SocialData
        }
        val token = GetSocialToken(userRepository)().data as? String
        if (socialData == null || socialData.requestState.isEmpty() || token.isNullOrEmpty()) return@launch showError()
        val idpUrl = DoIDPRequest(userRepository)(BuildConfig.IDCS_URL, IDCS_CLIENT_ID, socialData, token).data as? String
        if (idpUrl.isNullOrEmpty()) return@launch showError()
        showLoading(false)
        findNavController().navigate(
            NotLoggedInProfileFragmentDirections.actionNavigationNotLoggedInProfileToSocialNetworkFragment(
                idpUrl, socialData.requestState, socialData.socialNetworkName, socialData.socialNetworkId, token
            )
        )
    }

    private fun openSession(sessionData: SessionData) = viewLifecycleOwner.lifecycleScope.launch {
        showLoading(true)
        val context = requireContext()
        val response = GetSession(userRepository)(
            sessionData.code, SOCIAL_GROUP,
            DeviceUtils.getDeviceId(context), DeviceUtils.getDeviceName(context), DeviceUtils.getDeviceOS()
        )
        val user = (response.data as? Pair<*, *>)?.second as? User
        if (response.serverCode != ServerResponse.ServerCode.HTTP_OK || user == null) return@launch showError()
        keepSignedInUser(userRepository, user)
        findNavController().navigate(NotLoggedInProfileFragmentDirections.actionNavigationNotLoggedInProfileToNavigationHome())
    }

    private fun keepModuleUser(userData: UserAnalitycsL) = lifecycleScope.launch {
        keepSignedInUser(userRepository, userData.perfil?.toAppUser() ?: return@launch)
        findNavController().navigate(NotLoggedInProfileFragmentDirections.actionNavigationNotLoggedInProfileToNavigationHome())
    }

    companion object {
        /** The key SocialNetworkFragment leaves the session code under. */
        const val SESSION_DATA = "sessionData"
        const val FACEBOOK = "Facebook"
        const val GOOGLE = "Google"
        /** The app's client at the identity service and the page it sends the session code to. */
        const val IDCS_CLIENT_ID = "intermedio-app"
        const val LOGIN_REDIRECT_URL = "${BuildConfig.IDCS_URL}/app/login/callback"
        /** The user group the identity service keeps social users in. */
        const val SOCIAL_GROUP = "RedesSociales"
    }
}

/**
 * Registers this fragment's launcher for the login module, which answers RESULT_OK with its user as
 * JSON (handed to [onUser]), or with "ModeInvited" (stay a guest). NavigationExpose keeps only the
 * last launcher, so the fragment hands its own on again each time it shows.
 */
internal fun Fragment.registerLoginModuleResult(onUser: (UserAnalitycsL) -> Unit) {
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = result.data?.getStringExtra("UserData")
        if (result.resultCode == Activity.RESULT_OK && json != null) {
            onUser(Gson().fromJson(json, UserAnalitycsL::class.java))
        }
    }
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START) NavigationExpose.registerActivityResultLauncher(launcher)
    })
}

/** The app's user for the profile the login module hands back. */
internal fun com.example.domain.User.toAppUser() = User(
    idUser = idUsuario, email = correo, phonePrefix = codigoPais, phone = celular,
    name = nombre, surname = apellidos, zipCode = zipCode, idPais = idPais,
    birthDate = fechaNacimiento?.takeIf { it.isNotEmpty() }?.let { SimpleDateFormat("dd/MM/yyyy").parse(it) },
    genre = User.Genre.valueOf(genero.name), created = created
)

/**
 * Keeps a user that just signed in (with a password, a new account or a social network) on the
 * device, and has MainActivity load it, so the profile tab and the drawer show the signed-in user.
 */
internal suspend fun Fragment.keepSignedInUser(userRepository: UserRepository, user: User) {
    SaveLoggedInUser(userRepository)(user)
    (requireActivity() as MainActivity).mainActivityViewModel.run {
        onSavedUser(user)
        getUserModel()
    }
}
