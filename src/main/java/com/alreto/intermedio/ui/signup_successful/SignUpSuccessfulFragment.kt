/*
 * Shows the success screen with the default header and a single button that navigates home. It
 * keeps no state and has no view model.
 */
package com.alreto.intermedio.ui.signup_successful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.databinding.FragmentSignUpSuccessfulBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.header.HeaderConfig

/** The account was created and the user is signed in; the button goes home. */
class SignUpSuccessfulFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig())
        val binding = FragmentSignUpSuccessfulBinding.inflate(inflater, container, false)
        // The listener is set while the view is created, and the binding is not kept because
        // nothing else uses it.
        binding.bLogIn.setOnClickListener {
            findNavController().navigate(SignUpSuccessfulFragmentDirections.actionNavigationSignupSuccessfulToNavigationHome())
        }
        return binding.root
    }
}
