/*
 * Collects a password for the email taken from the arguments or from saved preferences, checks it
 * live as the user types, and on a button press passes it, together with device details, to
 * LoginPasswordViewModel to log in. Results come back through three LiveData streams. eventEmiter
 * carries failures, which getEventInfo turns into indicator text and an error dialog. model
 * toggles password visibility. userAnalitycs carries success, which shows a dialog and then
 * returns the user as JSON in the activity result. The host activity must implement Communicator
 * and may implement NavigationManager, and the fragment takes ImageButtonEventDispatcher clicks
 * only while resumed.
 */
package com.example.featurepasslogin.ui.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.common.common.BackPressed
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.domain.UserAnalitycsL
import com.example.featurepasslogin.ui.common.DialogUtils
import com.example.featurepasslogin.ui.common.GenericSuccessDialog
import com.example.featurepasslogin.ui.utils.AsteriskPasswordTransformationMethod
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.librarynavigation.utils.Event
import com.example.librarynavigation.utils.EventObserver
import com.example.featurepasslogin.ui.utils.InterfaceUtils
import com.example.resources.R
import com.example.resources.databinding.FragmentLoginPasswordBinding
import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.changeTextAppearance
import com.example.resourcesdata.hideKeyBoard
import com.example.resourcesdata.isConnected
import com.example.resourcesdata.errorLogin
import com.example.resourcesdata.paint
import com.example.resourcesdata.paintError
import com.example.resourcesdata.paintlength
import com.example.resourcesdata.passwordValidateslenght
import com.example.resourcesdata.passwordValidates
import com.example.resourcesdata.selectorBorder
import com.example.resourcesdata.validateText
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPasswordFragment: Hilt_LoginPasswordFragment(), BackPressed {

    /**
     * Assigned by a hard cast in onCreateView, so a host activity that does not implement
     * Communicator throws ClassCastException there.
     */
    var communicator: Communicator? = null
    /**
     * Safe cast: stays null when the activity is not a NavigationManager, and then onclick and the
     * back callback navigate nowhere.
     */
    private var navigationManager: NavigationManager? = null

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes
     * while the fragment exists.
     */
    private val loginPasswordViewModel: LoginPasswordViewModel by viewModels()

    /**
     * Set in onCreateView; every listener and observer below relies on it being assigned before
     * onViewCreated runs.
     */
    private lateinit var binding : FragmentLoginPasswordBinding

    /**
     * Shared by every lost-password click; putString overwrites the same "emailUser" key each
     * time.
     */
    val bundle = Bundle()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        communicator = requireActivity() as Communicator
        navigationManager = requireActivity() as? NavigationManager
        // Inflated without attaching to container; the fragment framework attaches the returned
        // root.
        binding = FragmentLoginPasswordBinding.inflate(layoutInflater)

        return binding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferenceManager = PreferenceManager(requireContext())
        // Resets "checkActivate" to false every time this view is created.
        preferenceManager.saveBoolean("checkActivate",false)
        // Defaults to 0 when no company is stored; the text watcher closure captures this value
        // for styling.
        var idCompany :Int = preferenceManager.getInt("idCompany",0)
        binding.appId = idCompany
        // An email passed in the arguments wins; otherwise the one saved under "userEmail" is
        // used, with an empty default.
        val email = arguments?.getString("emailUser") ?: preferenceManager.getString("userEmail", "")


        // selectorBorder returns two backgrounds: the first is used while unfocused, the second
        // while focused.
        val (stateList,  otherStateList) = binding.etLoginPassword.selectorBorder(idCompany)


        binding.etLoginPassword.setOnFocusChangeListener { _,  hasFocus ->
            binding.etLoginPassword.background = if (hasFocus) { otherStateList } else{  stateList }

        }
        communicator?.changeFragment(getString(R.string.user_login_title),true)

        // Shows the existing-user panel only when the arguments hold dialog=true; a missing flag
        // or missing arguments hide it.
        if(arguments?.getBoolean("dialog")==true){
            binding.existingUserFragment.visibility = View.VISIBLE
        }else{   binding.existingUserFragment.visibility = View.GONE }
        binding.includeFragment.closeFragment.setOnClickListener {
            binding.existingUserFragment.visibility = View.GONE
        }
        binding.butonLoginPass.setOnClickListener {
            // Read on every click, so the latest value written by the validation helpers decides;
            // when it is false the click does nothing.
            val validation = preferenceManager.getBoolean("validation",false)
            val idCompany = preferenceManager.getInt("idCompany",0)
            if(validation){
                it.hideKeyBoard()
                // The progress bar stays visible until handleEvents or the success observer hides
                // it.
                binding.pb.visibility = View.VISIBLE
                binding.textIndicator.setText(R.string.txt_pass_ok)
                binding.textIndicator.setTextColor(resources.getColor(R.color.color_txt_login))
                val pass = binding.etLoginPassword.text

                val deviceId = DeviceUtils.getDeviceId(requireContext())
                val deviceName = DeviceUtils.getDeviceName(requireContext())
                val deviceOS = DeviceUtils.getDeviceOS()
                // Editable is converted to a String here, so the view model gets a snapshot of the
                // text at click time.
                loginPasswordViewModel.onIntermedioLoginButtonPressed(deviceId,deviceName,deviceOS,email, pass.toString(),idCompany)
            }

        }
        binding.passwordToggle.setOnClickListener{
            // Visibility is not changed here; the view model answers through model, and updateUI
            // swaps the transformation.
            loginPasswordViewModel.onShowPassPressed()

        }
        binding.etLoginPassword.setTransformationMethod(AsteriskPasswordTransformationMethod())

        // Insertions are validated in onTextChanged and deletions in afterTextChanged, so the
        // button state follows both kinds of edit.
        binding.etLoginPassword.addTextChangedListener(object : TextWatcher {
            // Filled in beforeTextChanged so afterTextChanged can tell whether the text got
            // shorter.
            var previosLength = 0
            var validatePass = false
            var validatePasslength = 0
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etLoginPassword.changeTextAppearance(sequence != null && sequence.length > 0)
                validatePass = requireActivity().passwordValidates(sequence.toString())
                validatePasslength = requireActivity().passwordValidateslenght(sequence.toString())
                requireActivity().paint(validatePass,binding.etLoginPassword,binding.textIndicator,idCompany,requireContext())
                requireActivity().paintlength(validatePasslength,binding.etLoginPassword,binding.textIndicator,requireActivity(),requireContext())
                // count is the number of characters inserted. Typing one letter gives count=1 and
                // validates; a single backspace gives before=1, count=0 and is left to
                // afterTextChanged.
                if(count >= 1){
                    requireActivity().validateText(sequence.toString(),binding.butonLoginPass,idCompany,requireActivity())
                }

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previosLength = s.toString().length

            }
            override fun afterTextChanged(editable: Editable?) {
                val password =  editable.toString().length
                // Example: "abcd" to "abc" gives previous 4 > 3, so the button state is recomputed
                // after a deletion.
                if (previosLength > password  ) {
                    requireActivity().validateText(editable.toString(),binding.butonLoginPass,idCompany,requireActivity())
                }
            }
        })



        binding.lostPass.setOnClickListener {
            preferenceManager.saveString("userEmail", email)
            bundle.putString("emailUser", email)
            // Pops this fragment inclusively, so going back from the forgot-password screen does
            // not return here.
            val  navOptions = NavOptions.Builder().setPopUpTo(R.id.loginPasswordFragment, true).build()
            this.findNavController().navigate(com.example.resources.R.id.go_to_forgot_pass,bundle, navOptions)

        }
        // Events are wrapped in Event; getContentIfNotHandled in handleEvents makes each error act
        // once, even when the observer is attached again.
        loginPasswordViewModel.eventEmiter.observe(viewLifecycleOwner, Observer(::handleEvents))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            navigationManager?.navigationManager("LoginPass")
        }
        // Observed for the view's lifetime, so visibility toggles stop when the view is destroyed.
        loginPasswordViewModel.model.observe(viewLifecycleOwner, Observer(::updateUI))
        observerEvents()


    }
    override fun onResume() {
        super.onResume()
        // Registering only while resumed keeps dispatcher clicks from reaching this fragment when
        // it is paused or off screen.
        ImageButtonEventDispatcher.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ImageButtonEventDispatcher.removeListener(this) // Elimina el Fragment como listener cuando está en pausa
    }
    private fun updateUI(model: LoginPasswordViewModel.UiModel) {
        // ChangePasswordVisibility is the only case handled; each emission flips the field and its
        // toggle.
        when (model) {
            LoginPasswordViewModel.UiModel.ChangePasswordVisibility ->
                InterfaceUtils.changeEditTextPasswordConfiguration(binding.etLoginPassword,binding.passwordToggle)
        }
    }
    private fun handleEvents(event: Event<LoginPasswordViewModel.Events>) {
        event.getContentIfNotHandled()?.let { nonNullEvent ->

            binding.pb.visibility = View.GONE

            // Connectivity is checked when the event arrives. When offline, the internet dialog is
            // shown whatever the event was.
            if(requireActivity().isConnected(requireContext())) {

                // Destructured by position from Quintuple: error flag, indicator text, indicator
                // color, dialog title, dialog body.
                val (shouldShowError, textIndicatorResId, textIndicatorColorResId, titleResId,textResIdTitle) = getEventInfo(nonNullEvent)
                if (shouldShowError) {
                    requireActivity().paintError(binding.etLoginPassword,requireContext())
                    requireActivity().errorLogin(binding.butonLoginPass)
                }


                if (textIndicatorResId != null) {
                    binding.textIndicator.setText(textIndicatorResId)
                    // The !! relies on getEventInfo pairing every non-null indicator text with a
                    // non-null color; each such branch uses color_txt_red.
                    binding.textIndicator.setTextColor(resources.getColor(textIndicatorColorResId!!))
                }


                // Shown for every event while connected, whether or not the indicator text
                // changed.
                DialogUtils.showErrorDialog(requireActivity().supportFragmentManager,getString(titleResId), getString(textResIdTitle))
            }



            else{
                binding.pb.visibility = View.GONE
                DialogUtils.showErrorDialogInternet(requireActivity().supportFragmentManager,getString(R.string.txt_server_error))
            }


        }
    }


    /**
     * Every branch sets the error flag to true. Only ShowWrongUserPasswordError,
     * ShowPasswordResetSuggestionDialog and ShowErrorPass rewrite the indicator; the others leave
     * its current text. The body text is text_incorrect_date except for
     * ShowErrorWeDetectedAProblem and ShowExpiredSesion.
     */
    private fun getEventInfo(event: LoginPasswordViewModel.Events): Quintuple<Boolean, Int?,Int?,Int,Int> =
        when (event) {
            is LoginPasswordViewModel.Events.ShowLoginError -> Quintuple(
                true,
                null,
                null,
                R.string.txt_login_error,
                com.example.resources.R.string.text_incorrect_date
            )

            is LoginPasswordViewModel.Events.ShowWrongUserPasswordError -> Quintuple(
                true,
                R.string.txt_pass_error_frag,
                R.color.color_txt_red,
                R.string.txt_pass_error,
                com.example.resources.R.string.text_incorrect_date
            )

            is LoginPasswordViewModel.Events.ShowUnknowPasswordError -> Quintuple(
                true,
                null,
                null,
                R.string.txt_login_error,
                com.example.resources.R.string.text_incorrect_date
            )

            is LoginPasswordViewModel.Events.ShowPasswordResetSuggestionDialog -> Quintuple(
                true,
                 R.string.txt_pass_error_frag,
                R.color.color_txt_red,
                R.string.txt_pass_error_max,
                com.example.resources.R.string.text_incorrect_date
            )

            is LoginPasswordViewModel.Events.ShowErrorWeDetectedAProblem -> Quintuple(
                true,
                null,
                null,
                R.string.txt_error_dialogs_1,
                com.example.resources.R.string.text_Error_oportunity_problem
            )

            is LoginPasswordViewModel.Events.ShowErrorPass -> Quintuple(
                true,
                R.string.txt_pass_error_frag,
                R.color.color_txt_red,
                R.string.txt_error_dialogs_2,
                com.example.resources.R.string.text_incorrect_date
            )

            is LoginPasswordViewModel.Events.ShowResetPassword -> Quintuple(
                true,
                null,
                null,
                R.string.txt_error_dialogs_3,
                com.example.resources.R.string.text_incorrect_date
            )

            is LoginPasswordViewModel.Events.ShowExpiredSesion -> Quintuple(
                true,
                null,
                null,
                R.string.txt_error_dialogs_4,
                com.example.resources.R.string.text_Error_oportunity_problem
            )

            is LoginPasswordViewModel.Events.ShowThereisNotMail -> Quintuple(
                true,
                null,
                null,
                R.string.txt_error_dialogs_5,
                com.example.resources.R.string.text_incorrect_date
            )

            is LoginPasswordViewModel.Events.ShowErrorCodeMail -> Quintuple(
                true,
                null,
                null,
                R.string.txt_error_dialogs_6,
                com.example.resources.R.string.text_incorrect_date
            )
        }


    /**
     * A data class, so its component functions allow the positional destructuring in handleEvents;
     * the field order must match those positions.
     */
    data class Quintuple<A, B, C,D,E>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val five: E
    )
    private fun observerEvents() {
        /**
         * EventObserver receives each success value once and runs this block with it.
         */
        loginPasswordViewModel.userAnalitycs.observe(
            viewLifecycleOwner,
            EventObserver { userData: UserAnalitycsL ->
                binding.pb.visibility = View.GONE
                val dialogListener = object : GenericSuccessDialog.DialogListener {
                    override fun okAction() {
                        requireActivity().setResult(100)
                        val resultIntent = Intent()
                        val gson = Gson()
                        // Gson turns the user into a JSON string so it fits an Intent extra; the
                        // receiver must parse "UserData" back with a matching type.
                        val userDataJson = gson.toJson(userData)
                        // Agregar usuario a Intent
                        resultIntent.putExtra("UserData", userDataJson)

                        // Establecer el resultado de la actividad y finalizarla
                        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                        // Finishing delivers the last result set: RESULT_OK with the UserData
                        // extra.
                        requireActivity().finish()
                    }
                }
                // The activity finishes only after the user confirms this dialog through okAction.
                DialogUtils.showSuccessDialog(dialogListener, requireActivity().supportFragmentManager, getString(R.string.message_create_account))
            }
        )
    }

    /**
     * Called by ImageButtonEventDispatcher while this fragment is resumed. It saves the argument
     * email, which may be null, into "LoginApp" and then asks the host to navigate.
     */
    override fun onclick() {
        val prefs = activity?.getSharedPreferences("LoginApp", Context.MODE_PRIVATE)
        // prefs!! throws when the fragment is detached; apply writes asynchronously, so navigation
        // does not wait for the disk write.
        prefs!!.edit().putString("emailUser", arguments?.getString("emailUser")).apply()
        navigationManager?.navigationManager("LoginPass")
    }

}
