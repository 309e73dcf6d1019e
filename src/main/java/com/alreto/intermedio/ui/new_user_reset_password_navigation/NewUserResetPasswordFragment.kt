/*
 * Shows a guest why the password must be reset and leads on to password recovery. A tap on the
 * description text goes to the view model, and navigation waits for the view model's answer on
 * eventEmiter. The answer is a NavigateToResetPasswordFragment event, which opens the recovery
 * screen.
 */
package com.alreto.intermedio.ui.new_user_reset_password_navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentNewUserResetPasswordBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.header.HeaderConfig
import com.example.librarynavigation.utils.EventObserver
import org.koin.android.scope.currentScope

/** Tells a user whose password must be reset why, and leads to the recovery screen. */
class NewUserResetPasswordFragment : Fragment() {

    private lateinit var binding: FragmentNewUserResetPasswordBinding
    /**
     * Built on first use from the provider with this fragment's Koin scope. That first use is the
     * observe call in onViewCreated, after the view exists.
     */
    private val viewModel: NewUserResetPasswordViewModel by lazy {
        NewUserResetPasswordViewModelProvider(currentScope, this, null, null)()
    }

    /**
     * Shows the back button in the activity's header before the layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showBackButton = true))
        binding = FragmentNewUserResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and explanation share one TextView and are joined by a line break.
        binding.tvtitle.text = getString(R.string.guest_new_user_reset_title) + "\n" + getString(R.string.guest_new_user_reset_text)
        binding.tvURFLogInDescripcion.setOnClickListener { viewModel.onContinuePressed() }
        // Observed with the view's lifecycle, so the observer ends when the view is destroyed.
        viewModel.eventEmiter.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // This is the only event handled. Any other value of Events does nothing here.
                NewUserResetPasswordViewModel.Events.NavigateToResetPasswordFragment -> findNavController().navigate(
                    NewUserResetPasswordFragmentDirections.actionNavigationNotLoggedInProfileToNavigationRecoverPassword()
                )
            }
        })
    }
}
