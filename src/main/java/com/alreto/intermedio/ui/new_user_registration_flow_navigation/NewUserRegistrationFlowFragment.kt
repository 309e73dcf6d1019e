/*
 * Shows the account introduction with two buttons: one goes on to the sign-up form, the other back
 * to the guest profile.
 */
package com.alreto.intermedio.ui.new_user_registration_flow_navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.header.HeaderConfig

/** What an account gives, before the sign-up form; or back to the guest profile. */
class NewUserRegistrationFlowFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showBackButton = true, title = getString(R.string.guest_sign_up))
        )
        return inflater.inflate(R.layout.fragment_new_user_registration_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.bContinue).setOnClickListener {
            findNavController().navigate(NewUserRegistrationFlowFragmentDirections.actionNavigationNewUserRegistrationFlowToSignUpFragment())
        }
        // Returning uses a navigation action, not a pop of the back stack.
        ViewCompat.requireViewById<View>(view, R.id.bReturn).setOnClickListener {
            findNavController().navigate(NewUserRegistrationFlowFragmentDirections.actionNavigationNewUserRegistrationFlowToNotLoggedInProfile())
        }
    }
}
