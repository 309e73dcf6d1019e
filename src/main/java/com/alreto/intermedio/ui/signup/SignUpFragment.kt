/*
 * Runs sign-up in two steps stacked in one FrameLayout: the form view and the code view, of which
 * only one is visible at a time. Each edit builds a new SignUpUserForm copy that records the field
 * edited last, and the form's own check enables the button. requestCode asks for the e-mail code
 * and swaps the views on success. signUp then fetches the server's cipher type and key, encrypts
 * the password and sends it with the code and the device data. Server codes map to toast messages,
 * and success stores the user and navigates on.
 */
package com.alreto.intermedio.ui.signup

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.data.repository.PhonePrefixRepository
import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.databinding.FragmentSignUpBinding
import com.alreto.intermedio.databinding.FragmentSignUpEmailCodeBinding
import com.alreto.intermedio.domain.PhonePrefix
import com.alreto.intermedio.domain.SignUpUserForm
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.EncryptUtils
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.ui.not_logged_in_profile.keepSignedInUser
import com.alreto.intermedio.ui.profile_data.PhonePrefixesAdapter
import com.alreto.intermedio.usecases.GetPhonePrefixes
import com.alreto.intermedio.usecases.RequestCipherData
import com.alreto.intermedio.usecases.RequestEmailVerificationCode
import com.alreto.intermedio.usecases.SignUpUser
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The sign-up form, then the e-mail code step: the server mails a code to the address, and the
 * account is created with that code and the password encrypted with the server's key. The new
 * user is kept on the device, signed in, and the success screen follows.
 */
class SignUpFragment : Fragment() {

    private val userRepository: UserRepository by inject()
    private val phonePrefixRepository: PhonePrefixRepository by inject()
    private lateinit var binding: FragmentSignUpBinding
    private lateinit var codeBinding: FragmentSignUpEmailCodeBinding
    /**
     * Replaced on every edit rather than changed in place. The latest copy is what requestCode and
     * signUp read.
     */
    private var form = SignUpUserForm()
    /**
     * Empty until loadPhonePrefixes finishes; the spinner's positions index into this list.
     */
    private var phonePrefixes: List<PhonePrefix> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showBackButton = true, title = getString(R.string.guest_sign_up))
        )
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        // Both views are inflated at once and the code view starts hidden. The two steps then
        // switch by visibility alone, without navigation.
        codeBinding = FragmentSignUpEmailCodeBinding.inflate(inflater, container, false)
        codeBinding.root.visibility = View.GONE
        // The FrameLayout holds both roots on top of each other, so only the visible one shows.
        return FrameLayout(inflater.context).apply {
            addView(binding.root)
            addView(codeBinding.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each field swaps in its own value and names itself as lastEditedField. The e-mail is
            // trimmed, so " x " becomes "x".
            etName.onChange { form.copy(user = form.user.copy(name = it), lastEditedField = SignUpUserForm.SignUpFormField.NAME) }
            etSurname.onChange { form.copy(user = form.user.copy(surname = it), lastEditedField = SignUpUserForm.SignUpFormField.SURNAME) }
            etEmail.onChange { form.copy(user = form.user.copy(email = it.trim()), lastEditedField = SignUpUserForm.SignUpFormField.EMAIL) }
            etPhone.onChange { form.copy(user = form.user.copy(phone = it), lastEditedField = SignUpUserForm.SignUpFormField.PHONE) }
            etPass.onChange { form.copy(pass = it, lastEditedField = SignUpUserForm.SignUpFormField.PASS) }
            etPassConfirm.onChange { form.copy(confirmedPass = it, lastEditedField = SignUpUserForm.SignUpFormField.CONFIRMED_PASS) }
            // The checkbox does not go through onChange, so it repeats the form update and the
            // button check itself.
            cbTerms.setOnCheckedChangeListener { _, checked ->
                form = form.copy(termsAccepted = checked, lastEditedField = SignUpUserForm.SignUpFormField.TERMS)
                bSignUp.isEnabled = form.signUpFieldsAreProvided()
            }
            ibShowPass.togglesPassword(etPass)
            ibShowConfirmPass.togglesPassword(etPassConfirm)
            bSignUp.setOnClickListener { requestCode() }
        }
        // The code step's button creates the account, while the form's button only asks for the
        // code.
        codeBinding.bSignUp.setOnClickListener { signUp() }
        loadPhonePrefixes()
    }

    /**
     * Shared by all text fields: it replaces form with the result of update and rechecks whether
     * the sign-up button may be enabled.
     */
    private fun EditText.onChange(update: (String) -> SignUpUserForm) = doAfterTextChanged {
        form = update(it.toString())
        binding.bSignUp.isEnabled = form.signUpFieldsAreProvided()
    }

    private fun ImageButton.togglesPassword(field: EditText) = setOnClickListener {
        // A null transformation shows the text and the password transformation hides it, so each
        // tap flips between the two.
        field.transformationMethod =
            if (field.transformationMethod == null) PasswordTransformationMethod.getInstance() else null
    }

    /**
     * Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed before the
     * prefixes arrive.
     */
    private fun loadPhonePrefixes() = viewLifecycleOwner.lifecycleScope.launch {
        phonePrefixes = GetPhonePrefixes(phonePrefixRepository)()
        val spanish = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)
        binding.spPhonePrefixes.adapter =
            PhonePrefixesAdapter(requireContext(), R.layout.view_phone_prefix, phonePrefixes.toMutableList(), spanish)
        binding.spPhonePrefixes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter is built from the same list, so the position indexes phonePrefixes
                // directly.
                val prefix = phonePrefixes[position]
                // The country field shows the Spanish or the English name, depending on the
                // current locale. The form keeps the prefix and the country id.
                binding.etPais.setText(if (spanish) prefix.name else prefix.name_en)
                form = form.copy(
                    user = form.user.copy(phonePrefix = prefix.phonePrefix, idPais = prefix.idPais),
                    lastEditedField = SignUpUserForm.SignUpFormField.PHONE_PREFIX
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /**
     * Both steps share the loading state, so whichever view is showing has its bar toggled.
     */
    private fun showLoading(loading: Boolean) {
        binding.pbLoading.makeVisibleIf(loading)
        codeBinding.pbLoading.makeVisibleIf(loading)
    }

    private fun showError(message: Int) {
        showLoading(false)
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /** Asks the server to mail the code; on "0" the code step shows. */
    private fun requestCode() = viewLifecycleOwner.lifecycleScope.launch {
        showLoading(true)
        // Only the data field of the result decides the branch. "0" means the code was mailed,
        // USER_EXISTS gets its own message, and anything else gets the generic one.
        when (RequestEmailVerificationCode(userRepository)(form.user.email).data) {
            "0" -> {
                showLoading(false)
                binding.root.visibility = View.GONE
                codeBinding.root.visibility = View.VISIBLE
            }
            USER_EXISTS -> showError(R.string.guest_error_user_exists)
            else -> showError(R.string.guest_error_generic)
        }
    }

    private fun signUp() = viewLifecycleOwner.lifecycleScope.launch {
        showLoading(true)
        val cipherData = RequestCipherData(userRepository)()
        val cipherType: String? = cipherData.first
        val key: String? = cipherData.second
        // The cipher type and the key must both be present and non-empty. Otherwise the attempt
        // stops with the generic error before the password is encrypted or the request is sent.
        if (cipherType.isNullOrEmpty() || key.isNullOrEmpty()) return@launch showError(R.string.guest_error_generic)
        val context = requireContext()
        // The result destructures into the server code and the user. The password is sent only
        // encrypted with the server's key, and the code is trimmed of surrounding spaces.
        val (serverCode, user) = SignUpUser(userRepository)(
            form.user, EncryptUtils.encrypt(form.pass, key), cipherType, codeBinding.etCode.text.toString().trim(),
            DeviceUtils.getDeviceId(context), DeviceUtils.getDeviceName(context), DeviceUtils.getDeviceOS(), form.user.idPais
        )
        when {
            // Success needs both "0" and a user; "0" without a user falls through to the generic
            // error.
            serverCode == "0" && user != null -> {
                // The user is stored as signed in before the success screen opens.
                keepSignedInUser(userRepository, user)
                findNavController().navigate(R.id.navigation_signup_successful)
            }
            serverCode == WRONG_CODE -> showError(R.string.guest_error_email_code)
            serverCode == USER_EXISTS -> showError(R.string.guest_error_user_exists)
            serverCode == WEAK_PASSWORD -> showError(R.string.guest_error_passwords)
            else -> showError(R.string.guest_error_generic)
        }
    }

    /**
     * Server codes compared with the result's code; any other code shows the generic error.
     */
    companion object {
        private const val USER_EXISTS = "01USRE001"
        private const val WRONG_CODE = "01USRE002"
        private const val WEAK_PASSWORD = "01IDCE003"
    }
}
