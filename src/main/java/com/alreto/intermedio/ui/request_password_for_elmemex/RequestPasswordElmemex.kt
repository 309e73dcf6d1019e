/*
 * Wires the password screen's widgets to RequestPasswordElmemexViewModel and reacts to its
 * one-shot events. Typing and the checkbox feed the view model, and its Content model enables the
 * save button. The save button starts the app sign-in with the device's id, name and OS. The
 * SuccessfulLogin event then starts the wallet sign-in with the e-mail and password held in
 * modelContentInfo. A refused first attempt goes back to the view model to update the wallet
 * password, and that update's success event retries the sign-in once more with firstTry false.
 */
package com.alreto.intermedio.ui.request_password_for_elmemex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentRequestPasswordElmemexBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.librarynavigation.utils.EventObserver
import com.google.gson.JsonObject
import mx.com.elmemex.lib.app_ahorro_bus.user.UserService
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.TokenResponse
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Links the wallet account: the user confirms the app password, the app signs in to the wallet with
 * it (setting the wallet password to it first when the wallet refuses) and keeps the wallet user id.
 */
class RequestPasswordElmemex : Fragment() {

    private lateinit var binding: FragmentRequestPasswordElmemexBinding
    /**
     * Resolved through Koin from this fragment's current scope.
     */
    val viewModel: RequestPasswordElmemexViewModel by currentScope.viewModel(this)

    /**
     * The header and bottom bar are set each time the view is created, so coming back to this
     * screen restores them with the fares tab selected.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FragmentRequestPasswordElmemexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtPass.doAfterTextChanged { viewModel.onPassTextChanged(it.toString()) }
        // The checkbox sends the current password text along with its state, because the password
        // listener above fires only when the text is edited.
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            viewModel.onCheckBoxChecked(checked, binding.edtPass.text.toString())
        }
        binding.tvTermsAndConditions.setOnClickListener { viewModel.onTermsAndConditionsPressed() }
        binding.txvForgetPass.setOnClickListener {
            findNavController().navigate(
                RequestPasswordElmemexDirections.actionRequestPasswordElmemexToNavigationNewUserResetPassword()
            )
        }
        binding.bSave.setOnClickListener {
            viewModel.onIntermedioLoginButtonPressed(
                DeviceUtils.getDeviceId(requireContext()), DeviceUtils.getDeviceName(requireContext()), DeviceUtils.getDeviceOS()
            )
        }
        // Only Loading shows the progress bar, and every other model hides it. The e-mail and the
        // button state change only on Content.
        viewModel.uimodel.observe(viewLifecycleOwner) {
            binding.pbSaving.visibility = if (it is RequestPasswordElmemexViewModel.UiModel.Loading) View.VISIBLE else View.GONE
            if (it is RequestPasswordElmemexViewModel.UiModel.Content) {
                binding.tvEmail.text = it.user.email
                binding.bSave.isEnabled = it.buttonEnabled
            }
        }
        viewModel.event.observe(viewLifecycleOwner, EventObserver(::onEvent))
    }

    /**
     * Every event first hides the progress bar and clears the field error. Each branch below
     * therefore starts from a clean state, and only the branches that show progress or an error
     * set them again.
     */
    private fun onEvent(event: RequestPasswordElmemexViewModel.Events) {
        binding.pbSaving.visibility = View.GONE
        binding.layoutRequestPass.error = null
        when (event) {
            RequestPasswordElmemexViewModel.Events.DoingIntermedioLogin -> binding.pbSaving.visibility = View.VISIBLE
            // Does nothing while modelContentInfo has no value. Passing firstTry true lets a
            // refused wallet login start the password update once.
            RequestPasswordElmemexViewModel.Events.SuccessfulLogin -> viewModel.modelContentInfo.value?.let {
                binding.pbSaving.visibility = View.VISIBLE
                loginElmemex(it.user.email, it.pass, true)
            }
            is RequestPasswordElmemexViewModel.Events.SuccesElmemexUpdatePassword -> {
                // The password update succeeded. This second login passes firstTry false, so
                // another refusal ends in the generic error instead of starting a new update.
                binding.pbSaving.visibility = View.VISIBLE
                loginElmemex(event.email, event.pass, false)
            }
            RequestPasswordElmemexViewModel.Events.SuccesElmemexLogin -> findNavController().navigate(
                RequestPasswordElmemexDirections.actionRequestPasswordElmemexToInfographicFragment()
            )
            RequestPasswordElmemexViewModel.Events.ShowTermsAndConditions -> findNavController().navigate(
                RequestPasswordElmemexDirections.actionRequestPasswordElmemexToNavigationCreditTripTermsAndConditions()
            )
            // A wrong password, an inactive account and the two remaining failures each show their
            // message under the password field.
            RequestPasswordElmemexViewModel.Events.ShowWrongUserPasswordError ->
                binding.layoutRequestPass.error = getString(R.string.topup_wrong_password)
            RequestPasswordElmemexViewModel.Events.ShowInactiveOrBlockedUserError ->
                binding.layoutRequestPass.error = getString(R.string.topup_inactive_user)
            RequestPasswordElmemexViewModel.Events.ShowErrorRequestingCipherData, RequestPasswordElmemexViewModel.Events.ShowLoginError ->
                binding.layoutRequestPass.error = getString(R.string.topup_login_error)
        }
    }

    /** Signs in to the wallet; on the first refusal the wallet password is set to the app's. */
    private fun loginElmemex(email: String, pass: String, firstTry: Boolean) {
        // The listener is an anonymous object, so it captures email, pass and firstTry for its
        // callbacks.
        UserService.login(requireActivity(), email, pass, object : ApiListener<TokenResponse> {
            override fun onSuccess(result: TokenResponse) {
                // isAdded guards requireActivity, which throws once the fragment is detached. The
                // user info result goes to ElmemexLoginListener along with this fragment.
                if (isAdded) UserService.getUserInfo(requireActivity(), ElmemexLoginListener(this@RequestPasswordElmemex))
            }

            override fun onError(errorCode: Int, message: String) {
                if (!firstTry) {
                    viewModel.makeErrorGeneric()
                    return
                }
                // Builds the update body {"username": <email>, "newPassword": <pass>} as a JSON
                // string. The plain e-mail and password are passed as well, and the update's
                // success event, SuccesElmemexUpdatePassword, carries an e-mail and password back
                // for the retry.
                val inputData = JsonObject().apply {
                    addProperty("username", email)
                    addProperty("newPassword", pass)
                }
                viewModel.updateUserElmemex(inputData.toString(), email, pass)
            }
        })
    }
}
