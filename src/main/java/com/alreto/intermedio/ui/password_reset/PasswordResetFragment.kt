/*
 * Collects the new password and its confirmation into a PasswordSetForm, which each keystroke
 * replaces with a copy. On the reset button it checks the form, fetches a cipher type and key,
 * encrypts the password and sends it with the link's token and the device details. The server code
 * picks the next step: success and a timed-out token navigate away, while the password-rule codes
 * and every other code show a toast and re-enable the button. The request runs in the view
 * lifecycle's scope, so it ends with the view.
 */
package com.alreto.intermedio.ui.password_reset

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.databinding.FragmentPasswordResetBinding
import com.alreto.intermedio.domain.PasswordSetForm
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.EncryptUtils
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.usecases.RequestCipherData
import com.alreto.intermedio.usecases.RequestPasswordReset
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The new password, set with the token of the recovery e-mail (the "token" argument of the link
 * that opens this screen). The password goes encrypted with the server's key; an expired or
 * unknown token leads to the token error screen.
 */
class PasswordResetFragment : Fragment() {

    private val userRepository: UserRepository by inject()
    private lateinit var binding: FragmentPasswordResetBinding
    /**
     * Never mutated: each edit swaps in a copy, and reset reads whichever copy is current at the
     * tap.
     */
    private var form = PasswordSetForm()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(title = getString(R.string.guest_reset)))
        binding = FragmentPasswordResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            etPass.doAfterTextChanged { form = form.copy(pass = it.toString()) }
            etConfirmedPass.doAfterTextChanged { form = form.copy(confirmedPass = it.toString()) }
            ibShowPass.setOnClickListener { etPass.togglePassword() }
            ivShowConfirmedPass.setOnClickListener { etConfirmedPass.togglePassword() }
            bReset.setOnClickListener { reset() }
        }
    }

    /**
     * A null transformation shows the text plainly, so each tap flips the field: plain text turns
     * into dots, and dots turn back into plain text.
     */
    private fun EditText.togglePassword() {
        transformationMethod = if (transformationMethod == null) PasswordTransformationMethod.getInstance() else null
    }

    /**
     * Undoes what reset sets while a request runs, so the user can try again after any failure.
     */
    private fun showError(message: Int) {
        binding.pbRequesting.makeVisibleIf(false)
        binding.bReset.isEnabled = true
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun reset() {
        if (!form.passwordChangeFieldsAreProvided()) return showError(R.string.guest_error_passwords)
        // A missing token argument becomes an empty string here rather than an error.
        val token = requireArguments().getString(TOKEN).orEmpty()
        // Read before launching, so the request sends the password as it was at the tap, even if
        // the field changes meanwhile.
        val pass = form.pass
        viewLifecycleOwner.lifecycleScope.launch {
            binding.pbRequesting.makeVisibleIf(true)
            // With the button disabled, a second tap can't start a parallel request.
            binding.bReset.isEnabled = false
            val cipherData = RequestCipherData(userRepository)()
            val cipherType: String? = cipherData.first
            val key: String? = cipherData.second
            // Without both a cipher type and a key nothing can be encrypted, so the reset request
            // is not sent.
            if (cipherType.isNullOrEmpty() || key.isNullOrEmpty()) return@launch showError(R.string.guest_error_generic)
            val context = requireContext()
            val response = RequestPasswordReset(userRepository)(
                token, EncryptUtils.encrypt(pass, key), cipherType,
                DeviceUtils.getDeviceId(context), DeviceUtils.getDeviceName(context), DeviceUtils.getDeviceOS()
            )
            when (response.serverCode) {
                ServerResponse.ServerCode.HTTP_OK -> findNavController().navigate(
                    PasswordResetFragmentDirections.actionNavigationPasswordSetToNavigationPasswordResetSuccessful()
                )
                ServerResponse.ServerCode.RECOVERING_TOKEN_TIMED_OUT -> findNavController().navigate(
                    PasswordResetFragmentDirections.actionNavigationPasswordSetToNavigationPasswordResetErrorFragment()
                )
                ServerResponse.ServerCode.RECOVERING_PASSWORD_ALREADY_USED,
                ServerResponse.ServerCode.RECOVERIN_PASSSWORD_TO_SHORT -> showError(R.string.guest_error_passwords)
                else -> showError(R.string.guest_error_generic)
            }
        }
    }

    companion object {
        /** The argument (and query parameter of the e-mailed link) holding the reset token. */
        const val TOKEN = "token"
    }
}
