/*
 * Shows the result of the password change. The continue button goes through the view model. When
 * its model becomes NavigateLoggedInProfile, the screen moves to the signed-in profile, and any
 * other model does nothing here. The header has no menu, and the bottom bar stays on the profile
 * tab.
 */
package com.alreto.intermedio.ui.password_change_successful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.databinding.FragmentPasswordChangeSuccessfulBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope

/** Tells the user the password was changed; the button goes back to the profile. */
class PasswordChangeSuccessfulFragment : Fragment() {

    private lateinit var binding: FragmentPasswordChangeSuccessfulBinding
    private val passwordChangeSuccessfulViewModel by lazy {
        // The provider's result is cast to PasswordChangeSuccessfulViewModel. If it gave another
        // type, the cast would throw ClassCastException on first use.
        PasswordChangeSuccessfulViewModelProvider(currentScope, this, null, null)() as PasswordChangeSuccessfulViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showMenu = false))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = FragmentPasswordChangeSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The back callback is tied to the view's lifecycle, so it is removed when this view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back does nothing here: the form behind this screen was already sent.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = PasswordChangeSuccessfulBackCallback)
        // The tap goes only to the view model. Navigation waits for its model.
        binding.bReturnToLoggedInProfile.setOnClickListener { passwordChangeSuccessfulViewModel.onContinueButtonPressed() }
        // Only NavigateLoggedInProfile leads anywhere. Other states are ignored.
        passwordChangeSuccessfulViewModel.model.observe(viewLifecycleOwner) {
            if (it is PasswordChangeSuccessfulViewModel.UiModel.NavigateLoggedInProfile) findNavController().navigate(
                PasswordChangeSuccessfulFragmentDirections.actionNavigationChangePasswordSuccessfulToNavigationLoggedInProfile()
            )
        }
    }
}
