/*
 * Shows the reset-successful screen with a default header and one button that navigates to the
 * not-logged-in profile through the generated navigation action.
 */
package com.alreto.intermedio.ui.password_reset_successful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.databinding.PasswordResetSuccessfulFragmentBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.header.HeaderConfig

/** The password was reset; the button leads to the guest profile to sign in with it. */
class PasswordResetSuccessfulFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig())
        val binding = PasswordResetSuccessfulFragmentBinding.inflate(inflater, container, false)
        binding.bReturnToLoggedInProfile.setOnClickListener {
            findNavController().navigate(
                PasswordResetSuccessfulFragmentDirections.actionNavigationPasswordResetSuccessfulToNavigationNotLoggedInProfile()
            )
        }
        return binding.root
    }
}
