/*
 * Runs a password-recovery screen: the user enters an email, it is checked as they type, and
 * RecoverPassViewModel is asked to start recovery with device details and the stored company id.
 * onViewCreated fills the email from the fragment arguments or PreferenceManager and then wires
 * the listeners. A text watcher toggles the button at once on each change and repaints the
 * validity hint after a 500 ms debounce on a shared Timer. The view model sends results back as
 * events: success navigates to the instructions screen, and each error hides the progress bar and
 * shows a dialog. Back presses from the system or the image-button dispatcher go to
 * "LoginRecoverPass" through NavigationManager.
 */
package com.example.featureforgotpass.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.example.common.common.BackPressed
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.featureforgotpass.common.DialogUtils
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.featureinstructionspass.ui.RecoverPassViewModel
import com.example.librarynavigation.utils.Event
import com.example.librarynavigation.utils.EventObserver
import com.example.resources.R
import com.example.resources.databinding.FragmentRecoverPassBinding
import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.buttonEnable
import com.example.resourcesdata.changeTextAppearance
import com.example.resourcesdata.hideKeyBoard
import com.example.resourcesdata.isConnected
import com.example.resourcesdata.isValid
import com.example.resourcesdata.paint
import com.example.resourcesdata.selectorBorder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class RecoverPassFragment : Hilt_RecoverPassFragment() , BackPressed {
    private val recoverPassViewModel: RecoverPassViewModel by viewModels()
    lateinit var binding: FragmentRecoverPassBinding
    var communicator: Communicator? = null
    private var navigationManager: NavigationManager? = null
    /**
     * Replaced on every keystroke, because a cancelled Timer cannot schedule again. onDestroyView
     * cancels whichever instance is current.
     */
    internal var timer = Timer()
    /**
     * Quiet time in milliseconds before the validity hint is repainted.
     */
    internal val DELAY: Long = 500
    /**
     * Reused for every navigation to the instructions screen, so "emailUser" is overwritten each
     * time.
     */
    val bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecoverPassBinding.inflate(layoutInflater)
        // A hard cast, so a host activity that is not a Communicator throws here. The
        // NavigationManager cast on the next line yields null instead, which makes both back paths
        // do nothing.
        communicator = requireActivity() as Communicator
        navigationManager = requireActivity() as? NavigationManager
        communicator?.changeFragment(getString(R.string.txt_recover_passHeader), true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences = PreferenceManager(requireActivity() as Context)
        // An email passed in the arguments takes precedence over the one saved on the last button
        // press.
        val email = arguments?.getString("emailUser") ?: preferences.getString("userEmail", "")
        // Defaults to 0 when no company was stored. The value styles the views and is sent with
        // the request.
        val idCompany = preferences.getInt("idCompany", 0)
        binding.etEmailRecoverPass.setText(email)
        binding.appId = idCompany
        recoverPassViewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvents)
            binding.bRecoverPass.setOnClickListener {
                // Saved before validation, so even an invalid entry is prefilled next time.
                preferences.saveString("userEmail", binding.etEmailRecoverPass.text.toString())
                it.hideKeyBoard()
                val typedEmail = binding.etEmailRecoverPass.text.toString()
                // Only a non-empty, valid email sends a request. Otherwise the click just hides
                // the keyboard and saves the text. The progress bar shown next is hidden only by
                // the error observers.
                if (typedEmail.isNotEmpty()) {
                    if (requireActivity().isValid(typedEmail)) {
                        binding.pb.visibility = View.VISIBLE
                        recoverPassViewModel.onPasswordRecoveryButtonPressed(
                                                                                            binding.etEmailRecoverPass.text.toString(),
                                                                                             DeviceUtils.getDeviceId(requireContext()),
                                                                                             DeviceUtils.getDeviceName(requireContext()),
                                                                                             DeviceUtils.getDeviceOS(),
                                                                                             idCompany)
                    }
                }
            }

        // Paints the validity of a prefilled email right away, since the watcher below is attached
        // after setText and never saw that text.
        if (email.isNotEmpty()) {
            val validateEmail = requireActivity().isValid(email)
            (requireActivity() as Activity).paint(validateEmail,binding.etEmailRecoverPass,binding.txtValidEmail,idCompany,requireContext())
        }

        // Changes the selector of EditText
        val (selectorDefault, selector) = binding.etEmailRecoverPass.selectorBorder(
            idCompany
        )
        // Swaps between the two backgrounds returned by selectorBorder, depending on whether the
        // field has focus.
        binding.etEmailRecoverPass.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                binding.etEmailRecoverPass.background =
                    if (hasFocus) selector else selectorDefault
            }

        // waits until the user has written the email to validate it.
        binding.etEmailRecoverPass.addTextChangedListener(object : TextWatcher {
            // Kept on the watcher so the delayed task paints the result of the latest keystroke,
            // not the one that scheduled it.
            var validateEmail = true

            var previosLength = 0

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                previosLength = s.toString().length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etEmailRecoverPass.changeTextAppearance(!s.isNullOrEmpty())
                validateEmail = requireActivity().isValid(s.toString())

                // Debounce: each change cancels the pending paint. For example, three characters
                // typed 200 ms apart produce one paint, 500 ms after the third.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // The TimerTask runs on the Timer's background thread, so painting hops to
                        // the UI thread. activity?. and the view check skip the work once the
                        // fragment is detached or its view is gone.
                        activity?.runOnUiThread {
                            if (view != null)
                                (requireActivity() as Activity).paint(validateEmail, binding.etEmailRecoverPass, binding.txtValidEmail, idCompany, requireContext())
                        }
                    }
                }, DELAY)
                // Button state is not debounced: it follows every keystroke while the hint lags by
                // DELAY.
                if(validateEmail){
                    (requireActivity() as Activity).buttonEnable(true,binding.bRecoverPass,idCompany)
                }else{
                    (requireActivity() as Activity).buttonEnable(false,binding.bRecoverPass,idCompany)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Sets the initial appearance for prefilled text, because the watcher reacts only to later
        // edits.
        binding.etEmailRecoverPass.changeTextAppearance(binding.etEmailRecoverPass.text.isNotEmpty())

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigationManager?.navigationManager("LoginRecoverPass")
        }


        observerEvents()
    }

    private fun observerEvents() {
        // Connectivity can change after the view is created, so the observers for every result are
        // registered.
            recoverPassViewModel.sendEmail.observe(
                viewLifecycleOwner, EventObserver {
                    // Passes the email currently in the field, not necessarily the one sent, to
                    // the instructions screen.
                    bundle.putString("emailUser",binding.etEmailRecoverPass.text.toString())
                    // Pops this fragment inclusively, so going back from the instructions screen
                    // does not return here.
                    val navOptions = NavOptions.Builder().setPopUpTo(R.id.recoverPassFragment, true).build()
                    findNavController().navigate(R.id.go_to_instructions,bundle, navOptions)
                }
            )

            // Each error observer below hides the progress bar before showing its dialog, undoing
            // the click handler's VISIBLE.
            recoverPassViewModel.errorCodeMax.observe(viewLifecycleOwner,
                EventObserver {
                    binding.pb.visibility = View.GONE
                    DialogUtils.showErrorDialog(
                        requireActivity().supportFragmentManager,
                        getString(R.string.txt_error_dialogs_8),
                        getString(R.string.text_Error_oportunity_problem)
                    )
                })

            recoverPassViewModel.emailnotExisting.observe(viewLifecycleOwner, EventObserver {
                binding.pb.visibility = View.GONE
                DialogUtils.showErrorDialog(
                    requireActivity().supportFragmentManager,
                    getString(R.string.password_recovery_error_msg_not_existing_email), getString(R.string.text_incorrect_date)
                )
            })

            // No connection gets its own dialog variant, with only a message string.
            recoverPassViewModel.noEnternet.observe(viewLifecycleOwner,EventObserver{
                binding.pb.visibility = View.GONE
                DialogUtils.showErrorDialogInternet(
                    requireActivity().supportFragmentManager,
                    getString(R.string.txt_server_error)
                )
            })
    }

    /**
     * Handles the view model's general event stream. The content is read before the connectivity
     * check, so an event that arrives while offline is not acted on here and the progress bar
     * stays visible.
     */
    private fun handleEvents(event: Event<RecoverPassViewModel.Events>) {
        event.getContentIfNotHandled()?.let {
            if ((requireActivity() as Activity).isConnected(requireContext())) {
                when (it) {
                    is RecoverPassViewModel.Events.ShowErrorWeDetectedAProblem -> {
                        binding.pb.visibility = View.GONE
                        // Uses the DialogUtils from the instructions feature, not the one imported
                        // for the other observers.
                        com.example.featureinstructionspass.common.DialogUtils.showErrorDialog(
                            requireActivity().supportFragmentManager,
                            getString(R.string.txt_error_dialogs_1),
                            getString(R.string.text_Error_oportunity_problem)
                        )
                    }
                }
            }
        }
    }
    /**
     * Called by ImageButtonEventDispatcher while this fragment is registered, and mirrors the
     * system back callback.
     */
    override fun onclick() {
        navigationManager?.navigationManager("LoginRecoverPass")
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed and removed in onPause, so only a visible fragment reacts
        // to the image button.
        ImageButtonEventDispatcher.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ImageButtonEventDispatcher.removeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending debounced paint from touching the binding after the view is gone.
        timer.cancel()
    }

}
