/*
 * Runs the registration step where the user types the emailed verification code. onViewCreated
 * resolves email, password, name and last name from fragment arguments, falling back to
 * PreferenceManager, and wires the code view, the sign-up button and the back callback. It also
 * starts the session observer and a 30-second ConfirmTokenTimer, and hands the code and device
 * id/name to ConfirmTokenViewModel. Results return through LiveData: eventEmiter goes to
 * handleEvents for error dialogs; expiredSession and error rebuild the resend link through
 * setupUI; success restarts the timer; userAnalitycs shows the success dialog. The typed code
 * travels through the "codeVerification" preference, so the change listener must store it before
 * the button click reads it.
 */
package com.example.featureconfirmtoken.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.example.common.common.BackPressed
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.featureconfirmtoken.utils.DialogUtils
import com.example.librarynavigation.utils.Event
import com.example.librarynavigation.utils.EventObserver
import com.example.featureconfirmtoken.utils.GenericSuccessDialog
import com.example.resources.R
import com.example.resources.databinding.FragmentConfirmTokenBinding
import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.hideKeyBoard
import com.example.resourcesdata.isConnected
import com.example.resourcesdata.updateButtonState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ConfirmTokenFragment : Hilt_ConfirmTokenFragment(), BackPressed {
    /**
     * These fields are computed once, when the fragment instance is built, not when its view is
     * shown. dates is seconds within the current hour, so 12:34:56 gives 34*60+56 = 2096; hour and
     * day are dropped, and the value stays in 0..3599.
     */
    val cal: Calendar = Calendar.getInstance()
    val minuto = cal.get(Calendar.MINUTE)*60
    val segundo = cal.get(Calendar.SECOND)*1
    val dates = minuto + segundo
    /**
     * timerApply resets this to 0 before each new ConfirmTokenTimer, which receives this fragment.
     */
    var count: Int = 0
    /**
     * Set in onCreateView by a hard cast of the host activity, so a host that does not implement
     * Communicator throws ClassCastException there.
     */
    var communicator: Communicator? = null
    private val confirmTokenViewModel: ConfirmTokenViewModel by viewModels()
    lateinit var binding: FragmentConfirmTokenBinding
    private var navigationManager: NavigationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so every later access in this class depends on this assignment
        // happening first.
        binding = FragmentConfirmTokenBinding.inflate(layoutInflater)
        communicator = requireActivity() as Communicator
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val preferenceManager = PreferenceManager(context)
        // A safe cast: if the host is not a NavigationManager, this stays null and both back paths
        // do nothing.
        navigationManager = requireActivity() as? NavigationManager

        // timerApply calls requireContext, so it must run after the fragment is attached, as it is
        // here.
        timerApply()
        observerEvents()

        val emailUs = arguments?.getString("emailUser")?.lowercase()
        val userEmail: String = if (emailUs !=null){
            emailUs.lowercase()
        }else{
            val emailUs2 = preferenceManager.getString("userEmail", "")
            emailUs2.lowercase()
        }
        // Whichever password source wins is written back at the saveString call below, so a later
        // visit without arguments still finds it.
        val passUser = arguments?.getString("passUser") ?: preferenceManager.getString("passUser", "")
        val nameUs = arguments?.getString("nameUser")
        // name and lastName follow the same argument-then-preference fallback but, unlike the
        // email, keep their case.
        val name = if (nameUs !=null){
            nameUs
        }else{
            preferenceManager.getString("nameUser", "")
        }
        val lastNameUs = arguments?.getString("lastNameUser")
        val lastName = if (lastNameUs !=null){
            lastNameUs
        }else{
            preferenceManager.getString("lastNameUser", "")
        }

        preferenceManager.saveString("passUser", passUser)

        // idCompany defaults to 0. It themes the binding, drives updateButtonState and, in
        // setupUI, picks between two link colors.
        val appIdUser = preferenceManager.getInt("idCompany",0)
        binding.setAppId(appIdUser)
        // The indication text is built by joining two string resources with the lowercased email
        // and spaces between them.
        binding.txtIndications.text =
            getString(R.string.txt_verification_mode) + " " +
                    userEmail + " "+ getString(R.string.txt_verification_mode2)


        // This writes the construction-time dates, replacing the fresh stamp timerApply just
        // stored under the same key.
        preferenceManager.saveInt("currentDate", dates)

        val title = getString(R.string.RegisterWords)

        communicator?.changeFragmentProgress(title,true, 3,3)

    val smsCodeView = binding.smsCodeView
        // Only a complete code is saved. An incomplete edit leaves any earlier stored code in
        // place but still disables the button through updateButtonState.
        smsCodeView.setOnChangeListener { value: String, isComplete: Boolean ->
            if (isComplete){
                preferenceManager.saveString("codeVerification", value)
            }
            binding.bSignUp.updateButtonState(requireActivity(), isComplete, appIdUser)
        }
        // The click reads the code back from preferences rather than from the view, shows the
        // progress bar and calls the view model. The bar is hidden again by the userAnalitycs
        // observer or by most handleEvents branches.
        binding.bSignUp.setOnClickListener {
            it.hideKeyBoard()
                    val code = preferenceManager.getString("codeVerification", "")
                    val status = preferenceManager.getBoolean("promoKey", false)
                   val pb = binding.pb
                    pb.setVisibility(View.VISIBLE)
                   val appId = preferenceManager.getInt("idCompany",0)
                    if (code != null) {
                        val idDevice = DeviceUtils.getDeviceId(requireContext())
                        val nameDevice = DeviceUtils.getDeviceName(requireContext())
                       confirmTokenViewModel.onSignUpPressed(status, code,idDevice,nameDevice,passUser,userEmail,name,lastName, appId)
                    }

        }
       // Each Event is unwrapped once in handleEvents through contentIfNotHandled, so a
       // redelivered event does not show a second dialog.
       confirmTokenViewModel.eventEmiter.observe(viewLifecycleOwner, this::handleEvents)
        // The callback is created disabled, so the system back gesture skips it until it is
        // enabled. Because it is tied to viewLifecycleOwner, it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, // Use viewLifecycleOwner to manage the callback's lifecycle within the fragment's view
            false // The callback starts disabled
        ) {
            navigationManager?.navigationManager("ConfirmToken")

        }

    }


/**
 * Turns the resendMail_words phrase inside txt_remail into a tappable, colored, bold and
 * underlined link. Tapping it asks the view model to resend the code, then calls setcolorUI to
 * redraw the phrase in the neutral style.
 */
private fun setupUI(){
    val context = requireContext()
    val preferenceManager = PreferenceManager(context)
    val appIdUser = preferenceManager.getInt("idCompany",0)
    val text1 = getString(R.string.txt_remail)
    //COLOR SETTING
    val stringToFind2 = getString(R.string.resendMail_words)
    val start2 = text1.indexOf(stringToFind2)
    val end2 = start2 + stringToFind2.length
    val spannableString1 = SpannableStringBuilder(text1)

    val clickableSpan1 = object : ClickableSpan() {
        // This lookup does not lowercase the argument email, unlike onViewCreated. The stored
        // "userEmail" is the fallback, with "" as its default.
        override fun onClick(widget: View) {
            // Resend the code to the user's email
            val emailUs = arguments?.getString("emailUser")
            val userEmail: String = if (emailUs !=null){
                emailUs
            }else{
                val emailUs2 = preferenceManager.getString("userEmail", "")
                emailUs2
            }

            confirmTokenViewModel.resendCodeButtonPressed(userEmail,appIdUser)
             setcolorUI()

           }

        // ClickableSpan underlines by default; this turns that off, and an UnderlineSpan is added
        // separately when the phrase is found.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false // Remove underlining
        }
    }

    spannableString1.setSpan(clickableSpan1, start2, end2  , SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.txtCode.text = spannableString1
   // appIdUser 1 picks theme_login_register_1; any other value, including the default 0, picks
   // theme_login_register_2.
   val colorUs = if (appIdUser==1){
       resources.getColor(R.color.theme_login_register_1)
    }else{
       resources.getColor(R.color.theme_login_register_2)
   }
    val colorSpan22 = ForegroundColorSpan(colorUs)
    spannableString1.setSpan(colorSpan22,start2,end2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)


    // indexOf returns -1 when the phrase is missing, so bold and underline are applied only when
    // it was found.
    if (start2 > -1) {
        spannableString1.setSpan(
            StyleSpan(Typeface.BOLD),
            start2,
            end2,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString1.setSpan(UnderlineSpan(), start2, end2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan. The text is
    // reassigned afterwards so that it carries every span added after the first assignment.
    binding.txtCode.setMovementMethod(LinkMovementMethod.getInstance())
    binding.txtCode.text = spannableString1

}
    /**
     * Rebuilds the same text with TermsAndConditionsClickableSpan, the color_text_login color and
     * a normal style. It adds no UnderlineSpan, so the phrase loses the link look that setupUI
     * gave it.
     */
    private fun setcolorUI(){

        val text1 = getString(R.string.txt_remail)
       //COLOR SETTING
        val stringToFind2 = getString(R.string.resendMail_words)
        val start2 = text1.indexOf(stringToFind2)
        val end2 = start2 + stringToFind2.length
        val spannableString1 = SpannableStringBuilder(text1)
        val clickableSpan1 = TermsAndConditionsClickableSpan()
        spannableString1.setSpan(clickableSpan1, start2, end2  , SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtCode.text = spannableString1
        val colorUs = resources.getColor(R.color.color_text_login)
        val colorSpan22 = ForegroundColorSpan(colorUs)
        spannableString1.setSpan(colorSpan22,start2,end2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)


        if (start2 > -1) {
            spannableString1.setSpan(
                StyleSpan(Typeface.NORMAL),
                start2,
                end2,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString1.setSpan(null, start2, end2, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.txtCode.setMovementMethod(LinkMovementMethod.getInstance())
        binding.txtCode.text = spannableString1

    }
    /**
     * Each call starts the view model's session observer, resets count and stores a fresh
     * minute-and-second stamp. It then starts a new ConfirmTokenTimer for this fragment.
     */
    private fun timerApply(){
        //session
        confirmTokenViewModel.startSessionObserver()
        count = 0
        val c = Calendar.getInstance()
        val minuto = c.get(Calendar.MINUTE)*60
        val segundo = c.get(Calendar.SECOND)*1
        val dates = minuto + segundo
        val context = requireContext()
        val preferenceManager = PreferenceManager(context)
        preferenceManager.saveInt("currentDate", dates)
        //done session
        val timeInMilliSeconds = TimeUnit.SECONDS.toMillis(30)
        val ltriesTimer =  ConfirmTokenTimer(timeInMilliSeconds, this)
        ltriesTimer.start()

    }

    private fun observerEvents(){
    // EventObserver delivers each expiry once. On true, the resend link is enabled and the session
    // observer is stopped, so it can be started again by timerApply.
    confirmTokenViewModel.expiredSession.observe(viewLifecycleOwner, EventObserver { expiredSession ->

            if (expiredSession) {
                setupUI()
                confirmTokenViewModel.stopSessionObserver()
            }

        })
        // observerEvents
       confirmTokenViewModel.success.observe(viewLifecycleOwner, EventObserver {
            timerApply()
        })
        // This is a plain observer, not an EventObserver, so it runs for every value the LiveData
        // delivers. Each time, it re-enables the resend link and shows the out-of-time dialog.
        confirmTokenViewModel.error.observe(viewLifecycleOwner) { error ->
            setupUI()
            val supportFragment = requireActivity().supportFragmentManager
            val title = getString(R.string.text_Error_oportunity)
            val message = getString(R.string.text_Error_oportunity_time)
            val button =   getString(R.string.text_back)
            DialogUtils.showErrorDialog(supportFragment,title,message,button)

        }
        // Hides the progress bar and shows the account-created dialog. Accept pops the back stack
        // first and then reports userAnalitycs through analyticsOpenLogin; cancel does nothing.
        confirmTokenViewModel.userAnalitycs.observe(viewLifecycleOwner,EventObserver{userAnalitycs ->

            binding.pb.visibility = View.GONE


                    val listener = object : GenericSuccessDialog.DialogListener {
                        override fun onAcceptClicked() {
                            requireActivity().supportFragmentManager.popBackStack()
                           confirmTokenViewModel.analyticsOpenLogin(userAnalitycs)
                        }

                        override fun onCancelClicked() {
                        }
                    }
            val supportFragment = requireActivity().supportFragmentManager
            val message = getString(R.string.message_create_account)
                    DialogUtils.showSuccessDialog(listener,supportFragment,message)

        })
    }

    /**
     * Connectivity is checked when the event is handled, not when it was raised. While offline,
     * every event type leads to the same internet error dialog.
     */
    private fun handleEvents(event: Event<ConfirmTokenViewModel.Events>) {
        event.contentIfNotHandled?.let { events ->
            val isAppConnectedToInternet =
                requireActivity().isConnected(requireContext())
            when {
                isAppConnectedToInternet -> {

                    when (events) {

                        is ConfirmTokenViewModel.Events.ShowErrorRequestingCipherData -> {
                      val pb = binding.pb
                            pb. visibility =View.GONE
                            val supportFragment = requireActivity().supportFragmentManager
                            val title = getString(R.string.txt_server_error)
                            val message = getString(R.string.text_Error_oportunity_problem)
                            val button =   getString(R.string.text_back)
                            DialogUtils.showErrorDialog(supportFragment,title,message,button)
                        }

                        is ConfirmTokenViewModel.Events.ShowEnteredCodeError-> {

                            // The two text_incorrect_date parts are passed where the other
                            // branches pass a message and a button label.
                            val pb = binding.pb
                            pb. visibility =View.GONE

                           val supportFragment = requireActivity().supportFragmentManager
                            val title = getString(R.string.txt_codeError)
                            val messageP1 = getString(R.string.text_incorrect_date_1)
                            val messageP2 = getString(R.string.text_incorrect_date_2)
                            DialogUtils.showErrorDialog(supportFragment, title, messageP1, messageP2)
                        }

                        is ConfirmTokenViewModel.Events.ShowErrorSigningUpUser -> {
                            val pb = binding.pb
                            pb. visibility =View.GONE
                            val supportFragment = requireActivity().supportFragmentManager
                            val title = getString(R.string.txt_server_error)
                            val message = getString(R.string.text_Error_oportunity_problem)
                            val button =   getString(R.string.text_back)
                            DialogUtils.showErrorDialog(supportFragment,title,message,button)
                        }
                        is ConfirmTokenViewModel.Events.ShowErrorWeDetectedAProblem -> {
                            // This branch and the next three leave the progress bar as it is and
                            // only show a dialog.
                            val supportFragment = requireActivity().supportFragmentManager
                            val title = getString(R.string.txt_error_dialogs_1)
                            val message = getString(R.string.txt_server_error)
                            val button =   getString(R.string.text_back)
                            DialogUtils.showErrorDialog(supportFragment,title,message,button)
                        }

                        is ConfirmTokenViewModel.Events.ShowErrorPass -> {
                            val supportFragment = requireActivity().supportFragmentManager
                            val title = getString(R.string.txt_error_dialogs_7)
                            val message = getString(R.string.txt_server_error)
                            val button =   getString(R.string.text_back)
                            DialogUtils.showErrorDialog(supportFragment,title,message,button)
                        }

                        is ConfirmTokenViewModel.Events.ShowErrorCodeFail -> {

                            val supportFragment = requireActivity().supportFragmentManager
                            val title = getString(R.string.txt_codeError)
                            val message = getString(R.string.text_incorrect_date_1)
                            val button =   getString(R.string.text_incorrect_date_2)
                            DialogUtils.showErrorDialog(supportFragment,title,message,button)
                        }
                        is ConfirmTokenViewModel.Events.ShowErrorNotOportunity -> {
                            val supportFragment = requireActivity().supportFragmentManager
                            val title = getString(R.string.txt_OTP_max)
                            val message = getString(R.string.text_incorrect_date)
                            val button =   getString(R.string.text_back)
                            DialogUtils.showErrorDialog(supportFragment,title,message,button)
                        }

                    }
                }
                else -> {
                            // The offline path always hides the progress bar before showing the
                            // internet error dialog.
                            val pb = binding.pb
                            pb. visibility =View.GONE
                            val supportFragment = requireActivity().supportFragmentManager
                            val message = getString(R.string.txt_server_error)
                            DialogUtils.showErrorDialogInternet(supportFragment,message)
                }
            }
        }
    }

    /**
     * Invoked through BackPressed from ImageButtonEventDispatcher; it uses the same "ConfirmToken"
     * route as the back callback.
     */
    override fun onclick() {
        navigationManager?.navigationManager("ConfirmToken")
    }
    override fun onResume() {
        super.onResume()
        // The listener is registered only while the fragment is resumed and removed in onPause, so
        // dispatched image-button events reach it only while it is in the foreground.
        ImageButtonEventDispatcher.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ImageButtonEventDispatcher.removeListener(this)
    }
}
