/*
 * Runs a sign-up screen where name, last name and email are validated as the user types. Each
 * result is stored in PreferenceManager next to the terms-checkbox flag, and the sign-up button is
 * restyled from the enabledButton preference. Field painting is debounced through one shared
 * Timer, while values saved earlier are restored by setupUI and painted through per-field
 * Handlers. Pressing sign up, when connected and with an email that passes isValid, hands a UserR
 * to SignUpViewModel, whose LiveData events either navigate onward or show error dialogs.
 */
package com.example.featuresigup.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.common.common.BackPressed
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.domain.UserR
import com.example.featuresigup.utils.DialogUtils
import com.example.librarynavigation.utils.Event
import com.example.librarynavigation.utils.EventObserver
import com.example.resources.R
import com.example.resources.databinding.FragmentSingUpBinding
import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.language.InfoLanguage
import com.example.resourcesdata.changeTextAppearance
import com.example.resourcesdata.hideKeyBoard
import com.example.resourcesdata.isConnected
import com.example.resourcesdata.isValid
import com.example.resourcesdata.paintWithCheck
import com.example.resourcesdata.selectorBorder
import com.example.resourcesdata.updateButtonState
import com.example.resourcesdata.updateEnableButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

/**
 * Hilt injects this fragment, and the host activity is used as Communicator, NavigationManager and
 * BackPressed target.
 */
@AndroidEntryPoint
class SingUpFragment : Hilt_SingUpFragment(), BackPressed {

    /**
     * Scoped to this fragment through viewModels(), so it survives view recreation but not removal
     * of the fragment.
     */
    private val registerViewModel: SignUpViewModel by viewModels()
    /**
     * These flags are fragment fields, so they outlive a destroyed view; setupUI ORs restored
     * results into them instead of overwriting.
     */
    private var validEmail: Boolean = false
    private var validLastname: Boolean = false
    private var validName: Boolean = false
    /**
     * Mirrors the terms checkbox; the stored preference "checkBoxBoolean" is what the text
     * watchers actually read.
     */
    private var checkBoxState: Boolean = false
    private var navigationManager: NavigationManager? = null
    /**
     * One Timer shared by all four text watchers; each keystroke cancels it and makes a new one,
     * so typing in any field drops the paint still pending from any other field.
     */
    private var timer = Timer()
    /**
     * Debounce delay in milliseconds for painting a field after typing or after restoring saved
     * text.
     */
    private val DELAY: Long = 500
    /**
     * Per-field Handlers used only by setupUI to post the delayed paint of restored values; each
     * is cleared before posting so only one paint per field is queued.
     */
    private val nameHandler = Handler()
    private val lastNameHandler = Handler()
    private val emailHandler = Handler()
    /**
     * Set once a field has been painted by the debounce task or restored from preferences; while
     * true, losing focus no longer resets that field's border.
     */
    private var isPaintingName = false
    private var isPaintingLastName = false
    private var isPaintingEmail = false
    var communicator: Communicator? = null
    lateinit var binding: FragmentSingUpBinding
    /**
     * Reused for every navigation from observerEvents, so keys put by an earlier success or error
     * event remain in it.
     */
    val bundle = Bundle()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding is inflated without the container, and the root is returned for the fragment to
        // attach.
        binding = FragmentSingUpBinding.inflate(layoutInflater)
        // Hard cast: the host activity must implement Communicator or this throws
        // ClassCastException.
        communicator = (requireActivity() as Communicator)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mPrefs = PreferenceManager(requireContext())
        // Safe cast: if the activity is not a NavigationManager, back handling silently does
        // nothing.
        navigationManager = requireActivity() as? NavigationManager
        // Promo opt-in defaults to true on each view creation until cbPromo's listener writes
        // otherwise.
        mPrefs.saveBoolean("promoKey", true)
        // Company id chosen elsewhere, default 0; it drives colors and borders via binding.appId
        // and the resourcesdata helpers.
        var idCompanies = mPrefs.getInt("idCompany", 0)
        binding.appId = idCompanies
        // Order matters: setupUI restores saved text with setText before the TextWatchers below
        // exist, so restoring does not trigger their validation, preference writes or timer.
        setupUI()
        checkedCheckBox()
        observerEvents()
        modalEditText()
        // Replaces the click listener set inside setupUI, so this is the handler the button uses.
        binding.bSignUp.setOnClickListener {
            it.hideKeyBoard()
            val email = binding.etEmail.text.toString()
            val name = binding.etName.text.toString()
            val lastname = binding.etLastname.text.toString()
            // Offline always shows the internet dialog; online, only a non-empty email that passes
            // isValid starts the request, and name fields are not rechecked here.
            if (requireContext().isConnected()) {
                if (email.isNotEmpty() && isValid(email)) {
                    // Progress stays visible until an observer in observerEvents or handleEvents
                    // hides it.
                    binding.pb.visibility = View.VISIBLE
                    registerViewModel.onSignUpButtonPressed(
                        UserR(
                            correo = email,
                            nombre = name,
                            apellidos = lastname
                        ), idCompanies
                    )
                }
                // Saved whenever connected, even if the request was not sent, so setupUI can
                // restore these values next time.
                mPrefs.saveString("nameUser", binding.etName.text.toString())
                mPrefs.saveString("lastNameUser", binding.etLastname.text.toString())
                mPrefs.saveString("userEmail", binding.etEmail.text.toString())

            } else {
                binding.pb.visibility = View.GONE
                DialogUtils.showErrorDialogInternet(
                    requireActivity().supportFragmentManager,
                    getString(R.string.txt_noEnternet_error)
                )
            }
        }
        // Resets the stored checkbox flag on each view creation; the watchers treat terms as
        // unchecked until cbTerms' listener writes true.
        mPrefs.saveBoolean("checkBoxBoolean", false)
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            private var validateEmail = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etEmail.changeTextAppearance(s != null && s.isNotEmpty()
                )
                validateEmail = isValid(s.toString())
                // Cancel-and-recreate is required because a cancelled Timer cannot schedule again.
                timer.cancel()
                timer = Timer()
                timer.schedule((object : TimerTask() {
                    // Runs on the Timer's own thread, not the main thread, after DELAY.
                    override fun run() {
                        (requireActivity() as Activity).paintWithCheck(
                            validateEmail,
                            binding.etEmail,
                            binding.txtValidEmail, requireActivity() as Activity,
                            idCompanies
                        )
                        isPaintingEmail = true
                    }
                }), DELAY)
                validEmail = validateEmail
                mPrefs.saveBoolean("emailBoolean", validEmail)
                // Stores this field's result, calls updateEnableButton with the stored checkbox
                // flag, and only then reads enabledButton so the read follows that call.
                mPrefs.updateEnableButton(mPrefs.getBoolean("checkBoxBoolean", false))
                val enabledButton = mPrefs.getBoolean("enabledButton", false)
                binding.bSignUp.updateButtonState(
                    requireActivity() as Activity,
                    enabledButton,
                    binding.etEmail, idCompanies

                )
            }

            // Spaces are stripped by rewriting the text; setText re-enters onTextChanged with the
            // cleaned value, and the cursor is moved to the end.
            override fun afterTextChanged(s: Editable?) {
                val email = s.toString()
                if (email.contains(" ")) {
                    val cleanedEmail = email.replace(" ", "")
                    binding.etEmail.setText(cleanedEmail)
                    binding.etEmail.setSelection(cleanedEmail.length)
                }
            }
        })
        binding.etLastname.addTextChangedListener(object : TextWatcher {
            private var validText = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Same flow as the email watcher but validated with nameValidates and stored under
            // "lastNameBoolean".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etLastname.changeTextAppearance(s != null && s.isNotEmpty()
                )
                validText = nameValidates(s.toString())
                timer.cancel()
                timer = Timer()
                timer.schedule((object : TimerTask() {
                    override fun run() {
                        (requireActivity() as Activity).paintWithCheck(validText, binding.etLastname,
                            binding.tvValidLastname,
                            requireActivity() as Activity, idCompanies
                        )
                        isPaintingLastName = true
                    }
                }), DELAY)
                validLastname = validText
                mPrefs.saveBoolean("lastNameBoolean", validLastname)
                mPrefs.updateEnableButton(mPrefs.getBoolean("checkBoxBoolean", false))
                val enabledButton = mPrefs.getBoolean("enabledButton", false)
                // The last name and name watchers also pass etEmail to updateButtonState, exactly
                // like the email watcher.
                binding.bSignUp.updateButtonState(
                    requireActivity() as Activity,
                    enabledButton,
                    binding.etEmail, idCompanies

                )
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.etName.addTextChangedListener(object : TextWatcher {
            private var validText = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Same flow for the first name, stored under "nameBoolean".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etName.changeTextAppearance(s != null && s.isNotEmpty()
                )
                validText = nameValidates(s.toString())
                timer.cancel()
                timer = Timer()
                timer.schedule((object : TimerTask() {
                    override fun run() {
                        (requireActivity() as Activity).paintWithCheck(
                            validText,
                            binding.etName,
                            binding.tvValidName, requireActivity() as Activity,
                            idCompanies
                        )
                        isPaintingName = true
                    }
                }), DELAY)
                validName = validText
                mPrefs.saveBoolean("nameBoolean", validName)
                mPrefs.updateEnableButton(mPrefs.getBoolean("checkBoxBoolean", false))
                val enabledButton = mPrefs.getBoolean("enabledButton", false)
                binding.bSignUp.updateButtonState(
                    requireActivity() as Activity,
                    enabledButton,
                    binding.etEmail, idCompanies
                )
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Bound to viewLifecycleOwner, so it is removed when the view is destroyed; it performs
        // the same steps as onclick.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            navigationManager?.navigationManager("Signup")
            // Clears the stored personal data so a later visit starts with empty fields.
            mPrefs.clearPersonalInfoPreferences()
        }
        // Events are wrapped in Event, and handleEvents consumes each one at most once.
        registerViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvents)

    }

    /**
     * Sets up focus borders, restores saved field values with delayed painting, and builds the
     * clickable terms and privacy text.
     */
    @SuppressLint("ResourceType")
    private fun setupUI() {
        val sharedPreferences = PreferenceManager(requireContext())
        val idCompany = sharedPreferences.getInt("idCompany", 0)
        binding.etEmployeeNnumber.selectorBorder(idCompany)
        // selectorBorder returns a pair of drawables, which are swapped on focus changes.
        val (lastNamePressedState, lastNameUnselectedState) = binding.etLastname.selectorBorder(
            idCompany
        )
        // Gaining focus shows the unselected drawable; losing focus restores the pressed drawable
        // only while the field has not been painted, so validation colors are kept.
        binding.etLastname.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etLastname.setBackground(lastNameUnselectedState)
            } else {
                if (!isPaintingLastName) {
                    binding.etLastname.setBackground(lastNamePressedState)
                }
            }
        }
        var (userPressedState, userUnselectedState) = binding.etName.selectorBorder(idCompany)
        // Checked once at setup: on a recreated view where isPaintingName is already true, no
        // focus listener is attached to etName.
        if (!isPaintingName) {
            binding.etName.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etName.setBackground(userUnselectedState)
                } else {
                    if (!isPaintingName) {
                        binding.etName.setBackground(userPressedState)
                    }
                }
            }
        }
        var (emailPressedState, emailUnselectedState) = binding.etEmail.selectorBorder(idCompany)
        if (!isPaintingEmail) {
            binding.etEmail.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etEmail.setBackground(emailUnselectedState)
                } else {
                    if (!isPaintingEmail) {
                        binding.etEmail.setBackground(emailPressedState)
                    }
                }
            }
        }
        communicator?.changeFragmentProgress(getString(R.string.RegisterWords), true, 1, 3)
        // Overwritten by the listener set in onViewCreated right after this method returns.
        binding.bSignUp.setOnClickListener {
            registerViewModel.onRegisterEmailPressed()
        }
        val nameUser =
            sharedPreferences.getString("nameUser", "")
        var validName = false
        // Missing or empty saved value skips restoring; a saved value marks the field as painted
        // before its delayed paint runs.
        if (nameUser!!.isNotEmpty()) {
            isPaintingName = true
            binding.etName.setText(nameUser)
            binding.etName.changeTextAppearance(nameUser.isNotEmpty()
            )
            validName = nameValidates(nameUser.toString())
            nameHandler.removeCallbacksAndMessages(null)
            // Posted on the main-thread Handler, so this restored paint runs 500 ms later,
            // independently of the shared Timer.
            nameHandler.postDelayed({
                (requireActivity() as Activity).paintWithCheck(
                    validName,
                    binding.etName,
                    binding.tvValidName, requireActivity() as Activity,
                    idCompany
                )
            }, DELAY)
            // ORed in so an already-valid field from earlier on this fragment instance stays
            // valid.
            this.validName = this.validName || validName

        }
        val lastNameUser =
            sharedPreferences.getString("lastNameUser", "")
        var validLastname = false
        // Same restore steps for the last name, using lastNameHandler.
        if (lastNameUser!!.isNotEmpty()) {
            isPaintingLastName = true
            binding.etLastname.setText(lastNameUser)
            binding.etLastname.changeTextAppearance(lastNameUser.isNotEmpty()
            )
            validLastname = nameValidates(lastNameUser.toString())
            lastNameHandler.removeCallbacksAndMessages(null)
            lastNameHandler.postDelayed({
                (requireActivity() as Activity).paintWithCheck(
                    validLastname,
                    binding.etLastname,
                    binding.tvValidLastname, requireActivity() as Activity,
                    idCompany
                )
            }, DELAY)
            // Also ORed in, like the restored name flag above.
            this.validLastname = this.validLastname || validLastname
        }
        var validEmail = false
        val userEmail =
            sharedPreferences.getString("userEmail", "")
        // Same restore steps for the email, validated with this fragment's isValid.
        if (userEmail!!.isNotEmpty()) {
            isPaintingEmail = true
            binding.etEmail.setText(userEmail)
            binding.etEmail.changeTextAppearance(userEmail.isNotEmpty()
            )
            validEmail = isValid(userEmail.toString())
            emailHandler.removeCallbacksAndMessages(null)
            emailHandler.postDelayed({
                (requireActivity() as Activity).paintWithCheck(
                    validEmail,
                    binding.etEmail,
                    binding.txtValidEmail, requireActivity() as Activity,
                    idCompany
                )
            }, DELAY)
            this.validEmail = this.validEmail || validEmail
        }
        val txtTermsLogin = resources.getString(R.string.terms_login)
        val txtTermsWords = resources.getString(R.string.terms_words)
        val txtPrivacyWords = resources.getString(R.string.privacy_words)
        // indexOf returns -1 when the word is missing from the sentence; the end index is start
        // plus word length.
        val txtTerminosIndex = txtTermsLogin.indexOf(txtTermsWords)
        val txtTerminosIndexEnd = txtTerminosIndex + txtTermsWords.length
        val txtPrivacyIndex = txtTermsLogin.indexOf(txtPrivacyWords)
        val txtPrivacyIndexEnd = txtPrivacyIndex + txtPrivacyWords.length
        val sb: SpannableStringBuilder = SpannableStringBuilder(txtTermsLogin)
        // Opens the terms page in the webview destination, choosing the URL by whether the app
        // language is "en".
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val args = Bundle()
                if (InfoLanguage.instance.getLanguageApp() == "en") {
                    args.putString("header_title", "Terminos y Condiciones")
                    args.putString("url", "https://legal-docs.example/en/terminos-y-condiciones-app")
                } else {
                    args.putString("header_title", "Terminos y Condiciones")
                    args.putString("url", "https://legal-docs.example/es/terminos-y-condiciones-app")
                }
                // Pops this fragment inclusive, so back from the webview does not return to this
                // instance.
                val navBuilder = androidx.navigation.NavOptions.Builder()
                    .setPopUpTo(
                        R.id.singUpFragment,
                        true
                    )
                    .build()
                findNavController().navigate(R.id.go_to_webview, args, navBuilder)

                // Saves the typed values so setupUI can restore them when the screen is shown
                // again.
                sharedPreferences.saveString("nameUser", binding.etName.text.toString())
                sharedPreferences.saveString("lastNameUser", binding.etLastname.text.toString())
                sharedPreferences.saveString("userEmail", binding.etEmail.text.toString())
            }

            // Turns off the default link underline; an UnderlineSpan is added separately below.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // Same as the terms span, but opens the privacy notice.
        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val args = Bundle()
                if (InfoLanguage.instance.getLanguageApp() == "en") {
                    args.putString("header_title", "Aviso de Privacidad")
                    args.putString("url", "https://legal-docs.example/en/aviso-de-privacidad-app")
                } else {
                    args.putString("header_title", "Aviso de Privacidad")
                    args.putString("url", "https://legal-docs.example/es/aviso-de-privacidad-app")
                }
                val navBuilder = androidx.navigation.NavOptions.Builder()
                    .setPopUpTo(
                        R.id.singUpFragment,
                        true
                    )
                    .build()
                findNavController().navigate(R.id.go_to_webview, args, navBuilder)

                sharedPreferences.saveString("nameUser", binding.etName.text.toString())
                sharedPreferences.saveString("lastNameUser", binding.etLastname.text.toString())
                sharedPreferences.saveString("userEmail", binding.etEmail.text.toString())

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // Each span covers [start, end) with exclusive bounds, so text inserted at either edge is
        // not included.
        sb.setSpan(clickableSpan, txtTerminosIndex, txtTerminosIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        try {
            // Wrapped so a failure to set the privacy span, such as a bad index, is swallowed and
            // the rest of the text still renders.
            sb.setSpan(clickableSpanPrivacy, txtPrivacyIndex, txtPrivacyIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
        binding.txtTerms.text = sb
        // Company id 1 selects theme color 1; any other id, including the default 0, selects theme
        // color 2.
        val idCompanies = sharedPreferences.getInt("idCompany", 0)
        val foregroundColorSpan = if (idCompanies == 1) {
            ForegroundColorSpan(resources.getColor(R.color.theme_login_register_1))
        } else {
            ForegroundColorSpan(resources.getColor(R.color.theme_login_register_2))
        }
        sb.setSpan(foregroundColorSpan, txtTerminosIndex, txtTerminosIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bold and underline are applied only when the word was found.
        if (txtTerminosIndex > -1) {
            sb.setSpan(StyleSpan(Typeface.BOLD), txtTerminosIndex, txtTerminosIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(UnderlineSpan(), txtTerminosIndex, txtTerminosIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.txtTerms.setText(sb)
        val colorForegroundSpan = if (idCompanies == 1) {
            ForegroundColorSpan(resources.getColor(R.color.theme_login_register_1))
        } else {
            ForegroundColorSpan(resources.getColor(R.color.theme_login_register_2))
        }
        // Same guard as the privacy click span above.
        try {
            sb.setSpan(colorForegroundSpan, txtPrivacyIndex, txtPrivacyIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
        }
        if (txtPrivacyIndex > -1) {
            sb.setSpan(StyleSpan(Typeface.BOLD), txtPrivacyIndex, txtPrivacyIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(UnderlineSpan(), txtPrivacyIndex, txtPrivacyIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        (binding.txtTerms as TextView).movementMethod = LinkMovementMethod.getInstance()
        // Set again after all spans are added so the view shows the finished text.
        binding.txtTerms.text = sb

    }
    fun isValid(email: String): Boolean {
        // The pattern is compiled again on every call, which means every keystroke.
        val emailRegex = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                    "\\@" +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                    "(" +
                    "\\." +
                    "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                    ")+"
        )
        return emailRegex.matcher(email).matches()
    }

    private fun observerEvents() {
        // On success, hides progress, passes the three field values, and navigates to password
        // creation while removing this fragment from the back stack.
        registerViewModel.success.observe(viewLifecycleOwner, EventObserver {
            binding.pb.visibility = View.GONE
            bundle.putString("emailUser", binding.etEmail.text.toString())
            bundle.putString("nameUser", binding.etName.text.toString())
            bundle.putString("lastNameUser", binding.etLastname.text.toString())
            val navBuilder = androidx.navigation.NavOptions.Builder()
                .setPopUpTo(
                    R.id.singUpFragment,
                    true
                )
                .build()
            findNavController().navigate(R.id.go_to_create_pass, bundle, navBuilder)
        })
        // On error, passes the email with dialog=true to the login-password screen; progress is
        // not hidden here because this fragment is popped.
        registerViewModel.error.observe(viewLifecycleOwner, EventObserver {
            bundle.putString("emailUser", binding.etEmail.text.toString())
            bundle.putBoolean("dialog", true)
            val navBuilder = androidx.navigation.NavOptions.Builder()
                .setPopUpTo(
                    R.id.singUpFragment,
                    true
                )
                .build()
            findNavController().navigate(R.id.go_to_login_pass, bundle, navBuilder)
        })
        // Hides progress and shows a dialog for the errorCodeMax event.
        registerViewModel.errorCodeMax.observe(viewLifecycleOwner, EventObserver {
            binding.pb.visibility = View.GONE
            DialogUtils.showErrorDialog(
                requireActivity().supportFragmentManager,
                getString(R.string.txt_OTP_max),
                getString(R.string.text_incorrect_date)
            )
        })
        // Despite the name, this shows the server-error dialog rather than the no-internet one.
        registerViewModel.noEnternet.observe(viewLifecycleOwner, EventObserver {
            binding.pb.visibility = View.GONE
            DialogUtils.showErrorDialog(
                requireActivity().supportFragmentManager,
                getString(R.string.txt_server_error),
                getString(R.string.text_Error_oportunity_problem)
            )
        })
    }

    private fun checkedCheckBox() {
        val sharedPreferences = PreferenceManager(requireContext())
        // Stores the flag, recomputes enabledButton with it, and restyles the button, just as the
        // text watchers do.
        binding.cbTerms.setOnCheckedChangeListener { _, isChecked ->
            checkBoxState = isChecked
            sharedPreferences.saveBoolean("checkBoxBoolean", isChecked)
            sharedPreferences.updateEnableButton(isChecked)
            var idCompanies = sharedPreferences.getInt("idCompany", 0)
            val enabledButton = sharedPreferences.getBoolean("enabledButton", false)
            binding.bSignUp.updateButtonState(
                requireActivity() as Activity,
                enabledButton,
                binding.etEmail, idCompanies
            )
        }
        binding.cbPromo.setOnCheckedChangeListener { _, isChecked ->
            binding.cbPromo.isChecked = isChecked
            sharedPreferences.saveBoolean("promoKey", binding.cbPromo.isChecked)
        }


    }

    /**
     * Removes spaces, then requires at least two characters, each from the letter class. "Ana
     * María" becomes "AnaMaría" and passes, "A" fails on length, and "Jo3" fails on the digit. A
     * null name throws at the !! check.
     */
    fun nameValidates(name: String?): Boolean {
        var userToBeValidated = name?.replace(" ", "")
        if (userToBeValidated!!.length < 2) {
            return false
        }
        val regex = Regex("[A-Za-zäÄëËïÏöÖüÜáéíóúáéíóúÁÉÍÓÚÂÊÎÔÛâêîôûàèìòùÀÈÌÒÙ]")
        // Each character is matched one at a time as a single-character string against the class.
        return userToBeValidated.all { regex.matches(it.toString()) }
    }

    /**
     * Called through ImageButtonEventDispatcher while the fragment is resumed; navigates with
     * "Signup" and clears the stored personal data.
     */
    override fun onclick() {
        val sharedPreferences = PreferenceManager(requireContext())
        navigationManager?.navigationManager("Signup")
        sharedPreferences.clearPersonalInfoPreferences()
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so onclick fires only while this screen is
        // in front.
        ImageButtonEventDispatcher.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ImageButtonEventDispatcher.removeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending debounced paint so it cannot run against a destroyed view.
        timer.cancel()
    }

    /**
     * Watches the employee-number field, validating with the resourcesdata isValid extension on
     * the activity, not this fragment's isValid.
     */
    private fun modalEditText() {
        val sharedPreferences = PreferenceManager(requireContext())
        val idCompany = sharedPreferences.getInt("idCompany", 0)
        binding.etEmployeeNnumber.addTextChangedListener(object : TextWatcher {
            private var validateEmail = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Records the length before each change; nothing in this class reads it.
                previosLength = s.toString().length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etEmployeeNnumber.changeTextAppearance(s != null && s.isNotEmpty()
                )
                validateEmail = requireActivity().isValid(s.toString())
                timer.cancel()
                timer = Timer()
                // Uses the same shared timer, so typing here also cancels pending paints from the
                // other fields.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Paints only when the field holds more than 5 characters at the moment
                        // the task runs.
                        if (binding.etEmployeeNnumber.length() > 5) {
                            (requireActivity() as Activity).paintWithCheck(validateEmail,
                                binding.etEmployeeNnumber,
                                binding.textView5, requireActivity() as Activity, idCompany
                            )
                        }
                    }
                }, DELAY)
            }

            private var previosLength = 0

            override fun afterTextChanged(editable: Editable?) {}


        })
    }

    /**
     * getContentIfNotHandled yields each event's content once; only the
     * ShowErrorWeDetectedAProblem event is acted on, and only while connected. Other cases, and
     * all events while offline, are dropped.
     */
    private fun handleEvents(e: Event<out SignUpViewModel.Events>) {
        e.getContentIfNotHandled()?.let {
            if (requireActivity().isConnected(requireContext())) {
                when (it) {
                    is SignUpViewModel.Events.ShowErrorWeDetectedAProblem -> {
                        binding.pb.visibility = View.GONE
                        DialogUtils.showErrorDialog(
                            requireActivity().supportFragmentManager,
                            getString(R.string.txt_server_error),
                            getString(R.string.text_Error_oportunity_problem)
                        )
                    }
                    else -> {}
                }
            }

        }
    }
}
