/*
 * Shows the screen for an expired or unknown reset token, with a default header and one button
 * that navigates to the not-logged-in profile through the generated action.
 */
package com.alreto.intermedio.ui.password_reset_token_error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.databinding.FragmentPasswordResetTokenErrorBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.header.HeaderConfig

/** The reset link expired or is unknown; the button leads to the guest profile. */
class PasswordResetTokenErrorFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig())
        val binding = FragmentPasswordResetTokenErrorBinding.inflate(inflater, container, false)
        binding.bReturnToLoggedInProfile.setOnClickListener {
            findNavController().navigate(
                PasswordResetTokenErrorFragmentDirections.actionNavigationPasswordResetErrorFragmentToNavigationNotLoggedInProfile()
            )
        }
        return binding.root
    }
}
