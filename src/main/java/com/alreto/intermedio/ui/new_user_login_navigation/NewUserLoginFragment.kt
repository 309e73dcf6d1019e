/*
 * Edits replace an immutable LoginForm, and the log-in button reads it in logIn. logIn checks the
 * fields, then, in one coroutine, fetches the cipher type and key, calls DoIntermedioLogin and
 * branches on the returned server code. showState keeps the loading bar, the button and the error
 * text in step throughout.
 */
package com.alreto.intermedio.ui.new_user_login_navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.domain.LoginForm
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.EncryptUtils
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.ui.not_logged_in_profile.keepSignedInUser
import com.alreto.intermedio.usecases.DoIntermedioLogin
import com.alreto.intermedio.usecases.RequestCipherData
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Sign-in with e-mail and password. The password travels AES-encrypted with the key the server
 * hands out; on success the user is kept on the device and the app goes home. A user the server
 * asks to reset the password is sent to the screen that explains it.
 */
class NewUserLoginFragment : Fragment() {

    private val userRepository: UserRepository by inject()
    /**
     * Starts with no field edited. Each edit replaces it with a copy that records the field
     * changed last.
     */
    private var loginForm = LoginForm(lastEditedField = LoginForm.LoginFormField.NONE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showBackButton = true, title = getString(R.string.guest_log_in))
        )
        return inflater.inflate(R.layout.fragment_new_user_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The e-mail is trimmed, so surrounding spaces are never sent. The password is kept
        // exactly as typed.
        ViewCompat.requireViewById<EditText>(view, R.id.etEmail).doAfterTextChanged {
            loginForm = loginForm.copy(email = it.toString().trim(), lastEditedField = LoginForm.LoginFormField.EMAIL)
        }
        ViewCompat.requireViewById<EditText>(view, R.id.etPass).doAfterTextChanged {
            loginForm = loginForm.copy(pass = it.toString(), lastEditedField = LoginForm.LoginFormField.PASS)
        }
        ViewCompat.requireViewById<View>(view, R.id.bLogIn).setOnClickListener { logIn() }
    }

    private fun showState(loading: Boolean, error: Int? = null) {
        val view = requireView()
        ViewCompat.requireViewById<View>(view, R.id.pbLoading).makeVisibleIf(loading)
        // Disabling the button while loading stops a second tap from starting a second request.
        ViewCompat.requireViewById<View>(view, R.id.bLogIn).isEnabled = !loading
        ViewCompat.requireViewById<TextView>(view, R.id.tvError).run {
            // With no error the message is hidden, so showState(true) clears the previous error
            // when a new attempt starts.
            makeVisibleIf(error != null)
            if (error != null) setText(error)
        }
    }

    private fun logIn() {
        // If a field is missing, its message shows and no request is made.
        if (!loginForm.loginFieldsAreProvided()) return showState(false, R.string.guest_error_empty_fields)
        // The form is captured before the coroutine starts, so edits made during the request don't
        // change what is sent.
        val form = loginForm
        viewLifecycleOwner.lifecycleScope.launch {
            showState(true)
            // The cipher data must be fetched before the password can be encrypted, so this call
            // comes first.
            val cipherData = RequestCipherData(userRepository)()
            val cipherType: String? = cipherData.first
            val key: String? = cipherData.second
            // Without both a cipher type and a key, the attempt ends with the generic error before
            // DoIntermedioLogin is called.
            if (cipherType.isNullOrEmpty() || key.isNullOrEmpty()) return@launch showState(false, R.string.guest_error_generic)
            val context = requireContext()
            // The result is destructured into the server code and the user.
            val (serverCode, user) = DoIntermedioLogin(userRepository)(
                form.email, form.pass, EncryptUtils.encrypt(form.pass, key), cipherType,
                DeviceUtils.getDeviceId(context), DeviceUtils.getDeviceName(context), DeviceUtils.getDeviceOS()
            )
            // Any code not listed below ends with the generic error.
            when (serverCode) {
                "0" -> {
                    // The user is stored before navigating home. user must be non-null whenever
                    // the code is "0".
                    keepSignedInUser(userRepository, user!!)
                    findNavController().navigate(NewUserLoginFragmentDirections.avigationNewUserLoginToNavigationHome())
                }
                "01IDCE008" -> showState(false, R.string.guest_error_wrong_password)
                "01IDCE009" -> findNavController().navigate(R.id.navigation_new_user_reset_password)
                "01AFVE003", "01AFVE008", "01AFVE002" -> showState(false, R.string.guest_error_inactive_user)
                else -> showState(false, R.string.guest_error_generic)
            }
        }
    }
}
