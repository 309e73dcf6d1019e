/*
 * Shows the password change form and reports its results. Every edit and tap goes to
 * PasswordChangeViewModel, which answers on two streams. getModel() gives states that move the
 * spinner, enable or disable the update button, or flip one field's masking. eventEmiter gives
 * events that either open the success screen or become a toast. The device id, name and OS are
 * read when the update button is pressed and go with the request. The eye buttons don't change
 * masking themselves: the view model answers with a visibility state, and updateUi applies it.
 */
package com.alreto.intermedio.ui.password_change

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentChangePasswordBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.librarynavigation.utils.Event
import org.koin.android.scope.currentScope

/**
 * The signed-in user's password change: the current password and the new one twice.
 * PasswordChangeViewModel checks the new password's rules and asks the server; this class shows
 * the form, its errors and goes on to the success screen.
 */
class PasswordChangeFragment : Fragment() {

    private lateinit var binding: FragmentChangePasswordBinding
    /**
     * Built lazily from the provider with this fragment's Koin scope. It is first used when the
     * listeners and observers are set in onViewCreated.
     */
    private val passwordChangeViewModel: PasswordChangeViewModel by lazy(
        PasswordChangeViewModelProvider(currentScope, this, null, null)
    )

    /**
     * The header has a back button and the screen title. The bottom bar keeps the profile tab
     * selected.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.pf_change_password))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each keystroke sends the field's whole text, so the view model always holds the
            // latest value of all three fields.
            etCurrentPass.doAfterTextChanged { passwordChangeViewModel.onCurrentPassChanged(it.toString()) }
            etPass.doAfterTextChanged { passwordChangeViewModel.onPassChanged(it.toString()) }
            etConfirmedPass.doAfterTextChanged { passwordChangeViewModel.onConfirmedPassChanged(it.toString()) }
            // Only reports the tap. The field changes when a Change...Visibility state comes back
            // through updateUi.
            ibShowCurrentPass.setOnClickListener { passwordChangeViewModel.onShowCurrentPassPressed() }
            ibShowPass.setOnClickListener { passwordChangeViewModel.onShowPassPressed() }
            ivShowConfirmedPass.setOnClickListener { passwordChangeViewModel.onShowConfirmedPassPressed() }
            // Device data is read here at the moment of the tap and sent with the change request.
            bUpdate.setOnClickListener {
                passwordChangeViewModel.onPasswordChangeButtonPressed(
                    DeviceUtils.getDeviceId(requireContext()),
                    DeviceUtils.getDeviceName(requireContext()),
                    DeviceUtils.getDeviceOS()
                )
            }
        }
        // Both streams are observed with the view's lifecycle. States redraw the form, and events
        // lead to navigation or a message.
        passwordChangeViewModel.getModel().observe(viewLifecycleOwner, ::updateUi)
        passwordChangeViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Every state sets the spinner first. Then one branch acts, depending on the state.
     */
    private fun updateUi(model: PasswordChangeViewModel.UiModel) = with(binding) {
        // The spinner shows only during a request. Any other state, including a visibility toggle,
        // hides it.
        pbRequesting.makeVisibleIf(model is PasswordChangeViewModel.UiModel.RequestingPasswordChange)
        when (model) {
            is PasswordChangeViewModel.UiModel.Content -> {
                // For example, current "abc", new "Secret1!" and repeat "Secret1" leave the button
                // disabled. Once the repeat also reads "Secret1!", it is enabled.
                val form = model.passwordChangeForm
                // The new password must be given twice alike before it can be sent.
                bUpdate.isEnabled = form.currentPass.isNotEmpty() && form.pass.isNotEmpty() && form.pass == form.confirmedPass
            }
            // Disabled during the request so a second tap can't send it again. In this method,
            // only a Content state enables it again.
            PasswordChangeViewModel.UiModel.RequestingPasswordChange -> bUpdate.isEnabled = false
            // The visibility states leave the button as it was.
            PasswordChangeViewModel.UiModel.ChangeCurrentPasswordVisibility -> toggleVisibility(etCurrentPass)
            PasswordChangeViewModel.UiModel.ChangePasswordVisibility -> toggleVisibility(etPass)
            PasswordChangeViewModel.UiModel.ChangePasswordConfirmedVisibility -> toggleVisibility(etConfirmedPass)
        }
    }

    /**
     * Flips a field between masked and plain text. A field with any other transformation method,
     * or none, becomes masked.
     */
    private fun toggleVisibility(editText: EditText) {
        editText.transformationMethod =
            if (editText.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        // Puts the cursor after the last character, so typing goes on at the end after the switch.
        editText.setSelection(editText.text.length)
    }

    /**
     * Maps each event to a toast message. Success is the only event that navigates instead.
     */
    private fun handleEvent(event: Event<PasswordChangeViewModel.Events>) {
        // A null content leads to the null branch below, which shows nothing.
        val message = when (event.getContentIfNotHandled()) {
            is PasswordChangeViewModel.Events.NavigatePasswordChangeRequestedSuccessfully -> {
                findNavController().navigate(PasswordChangeFragmentDirections.actionNavigationChangePasswordToNavigationChangePasswordSuccessful())
                // Returns early so no toast follows the navigation.
                return
            }
            // These five messages are the new password's rule failures reported by the view model.
            PasswordChangeViewModel.Events.ShowErrorPassAtLeast8Chars -> R.string.pf_error_pass_8_chars
            PasswordChangeViewModel.Events.ShowErrorPassNoSpecialChars -> R.string.pf_error_pass_special_chars
            PasswordChangeViewModel.Events.ShowErrorPassAtLeastOneCapitalLetter -> R.string.pf_error_pass_capital
            PasswordChangeViewModel.Events.ShowErrorPassAtLeastOneLowerCaseLetter -> R.string.pf_error_pass_lower_case
            PasswordChangeViewModel.Events.ShowErrorPassAtLeastOneNumber -> R.string.pf_error_pass_number
            // A cipher data failure shows the same message as a general change error.
            PasswordChangeViewModel.Events.ShowErrorRequestingCipherData -> R.string.pf_error_password_change
            PasswordChangeViewModel.Events.ShowCurrentPasswordError -> R.string.pf_error_current_password
            PasswordChangeViewModel.Events.ShowPasswordDifferentError -> R.string.pf_error_password_different
            PasswordChangeViewModel.Events.ShowPasswordResetError -> R.string.pf_error_password_reset
            PasswordChangeViewModel.Events.ShowPasswordChangeError -> R.string.pf_error_password_change
            null -> return
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
