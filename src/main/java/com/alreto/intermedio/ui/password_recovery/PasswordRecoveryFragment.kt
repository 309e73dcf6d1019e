/*
 * Collects the e-mail for a password reset and sends the request. Each edit is trimmed and sent to
 * PasswordRecoveryViewModel, whose Content state carries the form. The button is enabled only when
 * FormUtils.isValidEmail accepts that address. Pressing it sends the request with the device id,
 * name and OS. A result state either opens the success screen with the e-mail or shows a toast,
 * and then calls onResultShown so the view model knows the result was handled.
 */
package com.alreto.intermedio.ui.password_recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentRecoverPasswordBinding
import com.alreto.intermedio.domain.common.FormUtils
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import org.koin.android.scope.currentScope

/** The e-mail to send the password reset instructions to. */
class PasswordRecoveryFragment : Fragment() {

    private lateinit var binding: FragmentRecoverPasswordBinding
    private val viewModel: PasswordRecoveryViewModel by lazy {
        // The provider's result is cast to PasswordRecoveryViewModel on first use.
        PasswordRecoveryViewModelProvider(currentScope, this, null, null)() as PasswordRecoveryViewModel
    }

    /**
     * The header shows a back button and the title. The bottom bar is left as it was.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showBackButton = true, title = getString(R.string.guest_forgot_password))
        )
        binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.model.observe(viewLifecycleOwner, ::updateUi)
        binding.etEmailRecovery.doAfterTextChanged { viewModel.onEmailTextChanged(it.toString().trim()) }
        // Device data is read at the moment of the tap and goes with the recovery request.
        binding.bPasswordRecovery.setOnClickListener {
            viewModel.onPasswordRecoveryButtonPressed(
                DeviceUtils.getDeviceId(requireContext()), DeviceUtils.getDeviceName(requireContext()), DeviceUtils.getDeviceOS()
            )
        }
    }

    /**
     * Every state sets the spinner first. Then one branch acts, depending on the state.
     */
    private fun updateUi(model: PasswordRecoveryViewModel.UiModel) {
        binding.pbRequesting.makeVisibleIf(model is PasswordRecoveryViewModel.UiModel.RequestingPasswordRecovery)
        when (model) {
            is PasswordRecoveryViewModel.UiModel.Content ->
                binding.bPasswordRecovery.isEnabled = FormUtils.isValidEmail(model.passwordRecoveryForm.email)
            // Disabled during the request so the same request can't be sent twice.
            PasswordRecoveryViewModel.UiModel.RequestingPasswordRecovery -> binding.bPasswordRecovery.isEnabled = false
            is PasswordRecoveryViewModel.UiModel.NavigatePasswordRecoveryRequestedSuccessfully -> {
                // The state's e-mail goes on as the success screen's argument. That screen shows
                // it and sends it again on resend.
                findNavController().navigate(
                    PasswordRecoveryFragmentDirections.actionNavigationRecoverPasswordToNavigationPasswordRecoverySuccessful(model.email)
                )
                // Called after navigating, to tell the view model the result was acted on.
                viewModel.onResultShown()
            }
            // All three failures show the same generic message. The user is not told which one
            // happened.
            PasswordRecoveryViewModel.UiModel.ShowPasswordRecoveryNotExistingEmailError,
            PasswordRecoveryViewModel.UiModel.ShowPasswordRecoverySocialAccountError,
            PasswordRecoveryViewModel.UiModel.ShowPasswordRecoveryError -> {
                Toast.makeText(requireContext(), R.string.guest_error_generic, Toast.LENGTH_LONG).show()
                viewModel.onResultShown()
            }
        }
    }
}
