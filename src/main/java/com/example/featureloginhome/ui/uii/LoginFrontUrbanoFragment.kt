/*
 * Shows the login landing screen: it clears stored personal info, loads the banner, and offers
 * login, signup and invite buttons. Login and signup clicks go through the view model, which emits
 * a one-shot Event; handleEvents turns that Event into a navigation action. Invite skips the view
 * model: it sets an activity result and finishes the activity. The host activity must implement
 * Communicator, which onAttach checks, and may implement NavigationManager, which handles back
 * presses.
 */
package com.example.featureloginhome.ui.uii

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigation.fragment.findNavController
import com.example.common.common.Communicator
import com.example.common.common.NavigationManager
import com.example.librarynavigation.utils.Event
import com.example.featureloginhome.ui.utils.loadImage
import com.example.resources.R
import com.example.resources.databinding.FragmentLoginFrontUrbanoBinding
import com.example.resourcesdata.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFrontUrbanoFragment : Hilt_LoginFrontUrbanoFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentLoginFrontUrbanoBinding
    private val viewModel: LoginFrontUrbanoViewModel by viewModels {
        SavedStateViewModelFactory(Application(), this)
    }
    private var communicator: Communicator? = null
    private var navigationManager: NavigationManager? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginFrontUrbanoBinding.inflate(layoutInflater)
        communicator = requireActivity() as Communicator
        // Safe cast: if the activity is not a NavigationManager this stays null, and back presses
        // are then consumed with no effect.
        navigationManager = requireActivity() as? NavigationManager
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val preferenceManager = PreferenceManager(requireContext())
        // Runs each time the view is created, so returning to this screen wipes personal info
        // again.
        preferenceManager.clearPersonalInfoPreferences()

        binding.imageBannerLogin.loadImage("https://cdn.example/documents/banner_login.png", resources.getDrawable(R.drawable.banner_login))

        // Falls back to 0 when "idCompany" was never saved.
        val selectedAppId = preferenceManager.getInt("idCompany", 0)
        preferenceManager.saveString("userEmail", "")

        binding.setAppId(selectedAppId)

        // Disabling all three buttons stops a second tap from starting another action while
        // navigation is pending.
        binding.buttonLoginScreen.setOnClickListener {
            binding.buttonLoginScreen.isEnabled = false
            binding.buttonSignupScreen.isEnabled = false
            binding.inviteButton.isEnabled = false
            viewModel.onLogInPressed()
        }

        binding.buttonSignupScreen.setOnClickListener {
            binding.buttonLoginScreen.isEnabled = false
            binding.buttonSignupScreen.isEnabled = false
            binding.inviteButton.isEnabled = false
            viewModel.onSignUpPressed()
        }

        binding.inviteButton.setOnClickListener {
            // The invite path bypasses the view model; the "ModeInvited" extra lets the caller
            // detect invite mode from the result intent.
            binding.inviteButton.isEnabled = false

            binding.pb.visibility = View.VISIBLE
            requireActivity().setResult(100)
            val returnIntent = Intent()
            returnIntent.putExtra("ModeInvited", "ModeInvited")
            requireActivity().setResult(Activity.RESULT_OK, returnIntent)
            requireActivity().finish()
        }

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed.
        viewModel.eventEmiter.observe(viewLifecycleOwner, ::handleEvents)

        // Posting defers the call until the view's message queue runs, after the current setup
        // finishes.
        binding.root.post{
            communicator?.changeFragment("", false)
        }


        // Overrides default back handling only while this view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

            navigationManager?.navigationManager("LoginHome")

        }
    }

    private fun handleEvents(event: Event<LoginFrontUrbanoViewModel.Events>) {
        // contentIfNotHandled yields null for an Event already consumed, so a redelivered value
        // does not navigate twice.
        when (event.contentIfNotHandled) {
            is LoginFrontUrbanoViewModel.Events.NavigateToSignUpFragment -> {
                findNavController().navigate(R.id.go_to_signup)
            }

            is LoginFrontUrbanoViewModel.Events.NavigateToLogInFragment -> {
                findNavController().navigate(R.id.go_to_loginMail)
            }

            null -> Unit
        }
    }

    /**
     * Runs before onCreateView and throws if the host is not a Communicator, so the later cast in
     * onCreateView does not fail.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        //perform actions when the fragment is about to be attached.
        if (context is Communicator) communicator = context
        else throw RuntimeException("$context must implement Communicator")
    }
}
