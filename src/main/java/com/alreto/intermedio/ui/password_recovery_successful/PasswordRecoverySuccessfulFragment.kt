/*
 * Tells the user where the reset instructions went and lets them be sent again. The e-mail comes
 * as a navigation argument from the recovery form. It fills the message and is sent again, with
 * the device id, name and OS, when the resend button is pressed.
 * PasswordRecoverySuccessfulViewModel answers with states. During a request the spinner shows and
 * resend is disabled. NavigateNotLoggedInProfile opens the guest profile. An error shows a toast
 * that is then confirmed with onErrorShown. The back key is handled by a callback that gets this
 * fragment.
 */
package com.alreto.intermedio.ui.password_recovery_successful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentPasswordRecoverySuccessfulBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import org.koin.android.scope.currentScope

/** The instructions went to the address; they can be sent again. Back leads to the guest profile. */
class PasswordRecoverySuccessfulFragment : Fragment() {

    /**
     * Arguments are read on first use. The lambda given to NavArgsLazy supplies the Bundle that
     * PasswordRecoverySuccessfulFragmentArgs is built from.
     */
    private val args by NavArgsLazy(PasswordRecoverySuccessfulFragmentArgs::class, PasswordRecoverySuccessfulNavArgsLambda(this))
    private lateinit var binding: FragmentPasswordRecoverySuccessfulBinding
    /**
     * Built lazily from the provider with this fragment's Koin scope.
     */
    private val viewModel: PasswordRecoverySuccessfulViewModel by lazy(
        PasswordRecoverySuccessfulViewModelProvider(currentScope, this, null, null)
    )

    /**
     * The header uses the default HeaderConfig values.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig())
        binding = FragmentPasswordRecoverySuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the callback is removed with this view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = PasswordRecoverySuccessfulBackCallback(this))
        // The resource's placeholder is filled with the address the instructions were sent to.
        binding.tvPasswordChangeSuccessful.text = getString(R.string.guest_recover_successful, args.email)
        // Resend uses the same e-mail as the message, not new input.
        binding.bResend.setOnClickListener {
            viewModel.onResendButtonPressed(
                args.email, DeviceUtils.getDeviceId(requireContext()), DeviceUtils.getDeviceName(requireContext()), DeviceUtils.getDeviceOS()
            )
        }
        // Navigation waits for the view model's NavigateNotLoggedInProfile state.
        binding.bReturnToNotLoggedInProfile.setOnClickListener { viewModel.onContinueButtonPressed() }
        viewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    /**
     * The first two lines apply to every state. The when below handles only navigation and errors.
     */
    private fun updateUi(model: PasswordRecoverySuccessfulViewModel.UiModel) {
        // While a request runs, the spinner shows and resend is disabled. Every other state,
        // errors included, hides the spinner and enables resend again.
        binding.pbRequesting.makeVisibleIf(model == PasswordRecoverySuccessfulViewModel.UiModel.RequestingPasswordRecovery)
        binding.bResend.isEnabled = model != PasswordRecoverySuccessfulViewModel.UiModel.RequestingPasswordRecovery
        // All states other than the two named below need nothing more than the spinner and button
        // settings above.
        when (model) {
            PasswordRecoverySuccessfulViewModel.UiModel.NavigateNotLoggedInProfile -> findNavController().navigate(
                PasswordRecoverySuccessfulFragmentDirections.actionNavigationPasswordRecoverySuccessfulToNavigationNotLoggedInProfile()
            )
            PasswordRecoverySuccessfulViewModel.UiModel.ShowPasswordRecoveryError -> {
                Toast.makeText(requireContext(), R.string.guest_error_generic, Toast.LENGTH_LONG).show()
                // Tells the view model the error was shown.
                viewModel.onErrorShown()
            }
            else -> Unit
        }
    }
}
