/*
 * Collects the password for a registration flow on a screen that shows the user's email, checks
 * each keystroke against the password rules and updates the rule indicators and the create button.
 * Pressing the button hands the email and typed password to RegisterPasswordViewModel. Its success
 * event moves on to the token-confirmation screen, and its UiModel stream toggles password
 * visibility. The view model owns that state and the fragment only reacts to it. Back navigation
 * goes through the host's NavigationManager with "CreatePass", via ImageButtonEventDispatcher
 * while the fragment is resumed.
 */
package com.example.featurecreatepass.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.common.common.BackPressed
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.featurecreatepass.utils.AsteriskPasswordTransformationMethod
import com.example.librarynavigation.utils.EventObserver
import com.example.featurecreatepass.utils.InterfaceUtils
import com.example.resources.R
import com.example.resources.databinding.FragmentRegisterPasswordBinding
import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.changeTextAppearance
import com.example.resourcesdata.hideKeyBoard
import com.example.resourcesdata.passwordValidates
import com.example.resourcesdata.passwordValidateslenght
import com.example.resourcesdata.paint
import com.example.resourcesdata.paint2
import com.example.resourcesdata.paintlength
import com.example.resourcesdata.updateButtonStateForPassword
import com.example.resourcesdata.validateText
import dagger.hilt.android.AndroidEntryPoint

/**
 * BackPressed lets ImageButtonEventDispatcher call onclick, but only between onResume and onPause,
 * when this fragment is registered.
 */
@AndroidEntryPoint
class RegisterPasswordFragment : Hilt_RegisterPasswordFragment(), BackPressed {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterPasswordBinding

    private val registerpasswordViewModel: RegisterPasswordViewModel by viewModels()
    var communicator: Communicator? = null
    /**
     * One Bundle is kept for the fragment's life, so each success event overwrites the same keys
     * instead of adding new ones.
     */
    val bundle = Bundle()
    private var navigationManager: NavigationManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegisterPasswordBinding.inflate(layoutInflater)

        // The hard cast throws if the host activity is not a Communicator. The safe cast below
        // leaves navigationManager null instead, and its calls then do nothing.
        communicator = requireActivity() as Communicator
        navigationManager = requireActivity() as? NavigationManager
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val preferenceManager = PreferenceManager(requireContext())
        // Defaults to 0 when no company id is stored; the same value feeds the binding and the
        // painting helpers in the watcher.
        val idCompany: Int = preferenceManager.getInt("idCompany", 0)
        binding.appId = idCompany
        observerEvents()

        // The argument wins; without it the stored "userEmail" is used, else an empty string. The
        // success handler rereads only the argument, so the forwarded "emailUser" can be null even
        // though a stored email was shown and submitted.
        val email = arguments?.getString("emailUser") ?: preferenceManager.getString("userEmail", "")

        binding.emailSet.text = email
        binding.etPassword.requestFocus()

        binding.buttonCreatePassword.setOnClickListener {
            // The keyboard is hidden before submitting, so it is not left open over the next
            // screen.
            it.hideKeyBoard()
            registerpasswordViewModel.onVerificationCodePressed(
                email,
                binding.etPassword.text.toString()
            )
        }

        binding.passwordToggle.setOnClickListener {
            registerpasswordViewModel.onShowPassPressed()
        }

        binding.etPassword.transformationMethod = AsteriskPasswordTransformationMethod()

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            // previosLength holds the text length from just before each edit, so afterTextChanged
            // can tell a deletion from an insertion.
            var previosLength: Int = 0
            var validatePass = false
            var validatePasslength = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previosLength = s.toString().length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etPassword.changeTextAppearance(s.isNullOrEmpty().not())
                // With one argument this resolves to the fragment's private validateText, since a
                // member wins over an extension; the four-argument call below is the extension
                // from resourcesdata.
                validateText(s.toString())
                validatePass = requireActivity().passwordValidates(s.toString())
                validatePasslength = requireActivity().passwordValidateslenght(s.toString())
                requireActivity().paint2(validatePass,binding.etPassword,binding.textView3,idCompany,requireContext())
                requireActivity().paintlength(validatePasslength,binding.etPassword,binding.textView3,requireActivity(),requireContext())
                // count is the number of characters inserted, so a pure deletion skips the
                // extension's button update. For example "abc" to "ab" gives count 0 here, and
                // afterTextChanged then sees 3 > 2 and reruns the private check.
                if (count >= 1) {
                    requireActivity().validateText(s.toString(),binding.buttonCreatePassword, idCompany,requireActivity())

                }

            }

            override fun afterTextChanged(s: Editable?) {

                if (previosLength > s.toString().length) {

                    validateText(s.toString())

                }


            }
        })

        // communicator cannot be null here, because the hard cast in onCreateView would already
        // have thrown.
        communicator?.changeFragmentProgress(
            getString(R.string.RegisterWords), true, 2, 3

        )
        binding.etPassword.transformationMethod = AsteriskPasswordTransformationMethod()

        // updateUI only reacts to ChangePasswordVisibility, which the toggle's onShowPassPressed
        // call leads to.
        registerpasswordViewModel.model.observe(viewLifecycleOwner, ::updateUI)


        // The callback is added disabled, so the dispatcher skips it while it stays disabled. It
        // is tied to the view lifecycle and removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            navigationManager?.navigationManager("CreatePass")
        }
    }

    // Updates the password requirement indicators and the create button state
    private fun validateText(s: String) {
        // Each character counts toward at most one class because of the else-if chain, and digits
        // are checked first. Symbols count only toward length. For example, "Abc12345" sets all
        // three flags and reaches 8 characters, so every indicator turns black.
        val preferenceManager = PreferenceManager(requireContext())
        var passwordHasNumbers = false
        var passwordHasUperCase = false
        var passwordHasLowerCase = false
        for (char in s) {
            if (char.isDigit()) {
                passwordHasNumbers = true
            } else if (char.isUpperCase()) {
                passwordHasUperCase = true
            } else if (char.isLowerCase()) {
                passwordHasLowerCase = true
            }
        }
        binding.apply {

            val hasMinChars = s.length >= 8

            if (passwordHasUperCase) {
                imageUppercase.setImageDrawable(resources.getDrawable(R.drawable.group_91__1_))
                txtCharacters1.setTextColor(resources.getColor(R.color.basic_black))
            } else {
                imageUppercase.setImageDrawable(resources.getDrawable(R.drawable.group_91))
                txtCharacters1.setTextColor(resources.getColor(R.color.color_txt_characters))
            }

            if (passwordHasLowerCase) {
                imageLowercase.setImageDrawable(resources.getDrawable(R.drawable.group_90__1_))
                txtCharacters2.setTextColor(resources.getColor(R.color.basic_black))
            } else {
                imageLowercase.setImageDrawable(resources.getDrawable(R.drawable.group_90))
                txtCharacters2.setTextColor(resources.getColor(R.color.color_txt_characters))
            }

            if (passwordHasNumbers) {
                imageNumbers.setImageDrawable(resources.getDrawable(R.drawable.group_89__1_))
                txtCharacters3.setTextColor(resources.getColor(R.color.basic_black))
            } else {
                imageNumbers.setImageDrawable(resources.getDrawable(R.drawable.group_89))
                txtCharacters3.setTextColor(resources.getColor(R.color.color_txt_characters))
            }

            if (hasMinChars) {
                imageCharacter.setImageDrawable(resources.getDrawable(R.drawable.group_88__1_))
                txtCharacters4.setTextColor(resources.getColor(R.color.basic_black))
            } else {
                imageCharacter.setImageDrawable(resources.getDrawable(R.drawable.group_88))
                txtCharacters4.setTextColor(resources.getColor(R.color.color_txt_characters))
            }
            // The stored "validation" flag is passed twice, together with the four rule results
            // and the stored company id, and the helper decides the button state from them.
            val validation = preferenceManager.getBoolean("validation", false)
            val appId =  preferenceManager.getInt("idCompany", 0)
            buttonCreatePassword.updateButtonStateForPassword(
                validation,
                requireContext(),
                passwordHasUperCase,
                passwordHasLowerCase,
                passwordHasNumbers,
                hasMinChars,
                validation,
                appId
            )
        }
    }

    // Paints the password field and its hint according to the validation result
    fun validationPass(validate: Boolean) {
        // Reads the company id from preferences again instead of using the value captured in
        // onViewCreated, and paints the field with the txtValidpass2 hint.
        val idCompany = PreferenceManager(requireContext()).getInt("idCompany", 0)
        requireActivity().paint(validate, binding.etPassword, binding.txtValidpass2, idCompany,requireContext())
    }


    /**
     * Called from onViewCreated so viewLifecycleOwner exists. The names come from the fragment's
     * arguments, and the password is read from the field when the event arrives, not when the
     * button was pressed.
     */
    private fun observerEvents() {
        registerpasswordViewModel.success.observe(
            viewLifecycleOwner,
            EventObserver {
                bundle.putString("emailUser", arguments?.getString("emailUser"))
                bundle.putString("nameUser", arguments?.getString("nameUser"))
                bundle.putString("lastNameUser", arguments?.getString("lastNameUser"))
                bundle.putString("passUser", binding.etPassword.text.toString())
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.registerPasswordFragment, true)  // Esto elimina el fragmento actual de la pila
                    .build()
                // Because the pop is inclusive, going back from the confirmation screen skips this
                // one.
                findNavController().navigate(R.id.go_to_confimr_token, bundle,navOptions)

            },
        )

    }

    private fun updateUI(model: RegisterPasswordViewModel.UiModel) {
        when (model) {
            is RegisterPasswordViewModel.UiModel.ChangePasswordVisibility -> binding.apply {
                InterfaceUtils.changeEditTextPasswordConfiguration(etPassword, passwordToggle)
            }
        }
    }

    /**
     * Runs only while the fragment is registered with ImageButtonEventDispatcher, and routes back
     * through the host with "CreatePass".
     */
    override fun onclick() {
        navigationManager?.navigationManager("CreatePass")
    }
    override fun onResume() {
        super.onResume()
        // Adding here and removing in onPause keeps only the resumed fragment as a listener, so a
        // paused one never receives the button event.
        ImageButtonEventDispatcher.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ImageButtonEventDispatcher.removeListener(this)
    }
}
