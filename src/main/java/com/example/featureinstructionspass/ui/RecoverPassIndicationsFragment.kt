/*
 * Shows the steps to follow after a password-recovery email is sent, and lets the user either
 * resend the email or go on to the password screen. onCreateView must run before onViewCreated,
 * because it sets the binding, communicator and navigationManager that the click handlers and
 * observers use. Results come back from RecoverPassViewModel LiveData events and turn into
 * progress-bar changes, error dialogs or navigation. Back presses from the system dispatcher and
 * from ImageButtonEventDispatcher both go to the "PassRecoverInstructions" destination.
 */
package com.example.featureinstructionspass.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.example.common.common.BackPressed
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.featureinstructionspass.common.DialogUtils
import com.example.featuredeleteaccountsfinx.common.DeviceUtils
import com.example.librarynavigation.utils.Event
import com.example.librarynavigation.utils.EventObserver
import com.example.resources.R
import com.example.resources.databinding.FragmentRecoverPassIndicationsBinding
import com.example.resourcesdata.PreferenceManager
import com.example.resourcesdata.isConnected
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoverPassIndicationsFragment : Hilt_RecoverPassIndicationsFragment(),BackPressed {

    /**
     * Scoped to this fragment through viewModels(), so the same instance is kept across
     * configuration changes of this fragment.
     */
    private val recoverPassViewModel:RecoverPassViewModel by viewModels()
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRecoverPassIndicationsBinding
    var communicator: Communicator? = null
    private var navigationManager: NavigationManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecoverPassIndicationsBinding.inflate(layoutInflater)
        // This hard cast throws ClassCastException if the host activity is not a Communicator. The
        // safe cast below instead leaves navigationManager null, which turns every navigation call
        // in this class into a no-op.
        communicator = requireActivity() as Communicator
        navigationManager = requireActivity() as? NavigationManager
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the host's header to the recovery title through the communicator.
        communicator?.changeFragment(getString(R.string.txt_recover_passHeader),true)

        // Observe navigation and result events
        observerEvents()

        // Handle emitted events
        recoverPassViewModel.eventEmiter.observe(viewLifecycleOwner, Observer(this::handleEvents))

        val context: Context = requireActivity()

        val preferenceManager = PreferenceManager(context)

        // Falls back to 0 when "idCompany" is not stored. The same value is bound to the layout
        // and sent with the resend request.
        val appIdPref = preferenceManager.getInt("idCompany", 0)

        binding.setAppId(appIdPref)
        // May be null. Both click handlers apply !!, so a missing argument throws
        // NullPointerException only when a button is tapped, not at view creation.
        val emailUser: String? = arguments?.getString("emailUser")

        binding.bScreenPass.setOnClickListener {
            recoverPassViewModel.navigateScreenPassword(emailUser!!)
        }


        // Button to resend the recovery email
        binding.bResendIndications.setOnClickListener{
            // Only a sendEmail, errorCodeMax or ShowErrorWeDetectedAProblem event hides this
            // progress bar again.
            binding.pb.visibility = View.VISIBLE

            val deviceId = DeviceUtils.getDeviceId(requireContext())
            val deviceModel = DeviceUtils.getDeviceName(requireContext())
            val deviceVersion = DeviceUtils.getDeviceOS()

            recoverPassViewModel.onPasswordRecoveryButtonPressed(
                emailUser!!,
                deviceId,
                deviceModel,
                deviceVersion,
                appIdPref,
            )
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // it is registered, back presses go to the navigation manager instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigationManager?.navigationManager("PassRecoverInstructions")
        }


    }

    private fun handleEvents(event: Event<out RecoverPassViewModel.Events>) {
        // A null content, as for an event already handled, skips all handling below.
        val content = event.contentIfNotHandled
        // Events are handled only while connected. When offline, the event is dropped and the
        // progress bar is left as it is.
        if(content != null && (requireActivity() as Activity).isConnected(requireContext())) {
            // Only ShowErrorWeDetectedAProblem is acted on; every other Events type falls into the
            // empty else.
            when (content) {
                is RecoverPassViewModel.Events.ShowErrorWeDetectedAProblem -> {
                    binding.pb.visibility = View.GONE
                    val fragmentManager = requireActivity().supportFragmentManager
                    val title = getString(R.string.txt_error_dialogs_1)
                    val message = getString(R.string.text_Error_oportunity_problem)

                    // Call the custom error dialog
                    DialogUtils.showErrorDialog(fragmentManager, title, message)
                }
                else -> {

                }
            }
        }
    }

    private fun observerEvents() {
        // Connectivity is checked once, when the view is created. If the device is offline then,
        // none of the three observers is registered for this view, and only the no-internet dialog
        // is shown.
        if(requireContext().isConnected()) {
            // Navigate
            recoverPassViewModel.navigateSendEmail.observe(viewLifecycleOwner, EventObserver {
                navigationManager?.navigationManager("LoginRecoverPass")
            })

            // A successful send only hides the progress bar; it does not navigate.
            recoverPassViewModel.sendEmail.observe(viewLifecycleOwner, EventObserver {
                binding.pb.visibility = View.GONE
            })

            recoverPassViewModel.errorCodeMax.observe(viewLifecycleOwner, EventObserver {
                val fragmentManager = requireActivity().supportFragmentManager
                val title = getString(R.string.txt_error_dialogs_1)
                val message = getString(R.string.text_Error_oportunity_problem)

                // Call the custom error dialog
                DialogUtils.showErrorDialog(fragmentManager, title, message)
                binding.pb.visibility = View.GONE
            })
        }else{
            binding.pb.visibility = View.GONE
            val fragmentManager = requireActivity().supportFragmentManager
            val message = getString(R.string.txt_noEnternet_error)
            // Call the custom error dialog
            DialogUtils.showErrorDialogInternet(fragmentManager, message)
        }
    }

    /**
     * Called through ImageButtonEventDispatcher only while this fragment is resumed. It goes to
     * the same destination as the system back callback.
     */
    override fun onclick() {
        navigationManager?.navigationManager("PassRecoverInstructions")
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so only a resumed instance receives image-button
        // events.
        ImageButtonEventDispatcher.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ImageButtonEventDispatcher.removeListener(this)
    }
}
