/*
 * Draws NoticesViewModel's UiModel on the screen and sends the user's switch changes back to it.
 * Loading shows the spinner. Content enables the switch and shows the stored choice. Any other
 * state hides the spinner and leaves the switch disabled. Each change the user makes goes to
 * onPushNotifsEnabledPressed with the new checked value.
 */
package com.alreto.intermedio.ui.notices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentNoticesBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Push-notification settings: the switch subscribes to or unsubscribes from the general topic and
 * keeps the choice on the device and, for a logged-in user, on the server.
 */
class NoticesFragment : Fragment() {

    private lateinit var binding: FragmentNoticesBinding
    /**
     * View model from the Koin scope of this fragment, created on first access in onViewCreated.
     */
    private val noticesViewModel: NoticesViewModel by currentScope.viewModel(this)

    /**
     * The header shows a back button and the screen title, and no bottom tab is selected.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.notices))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.NONE)
        )
        binding = FragmentNoticesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new UiModel redraws the screen through updateUi while the view is alive.
        noticesViewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    private fun updateUi(model: NoticesViewModel.UiModel) {
        // The spinner shows only while loading. Every other state hides it.
        binding.pbLoading.visibility = if (model is NoticesViewModel.UiModel.Loading) View.VISIBLE else View.GONE
        // The switch can be touched only in Content, so no change can be sent while the state is
        // loading or unknown.
        binding.swPushNotifEnabled.isEnabled = model is NoticesViewModel.UiModel.Content
        if (model is NoticesViewModel.UiModel.Content) {
            // The listener is set after the state, so showing the stored choice sends nothing back.
            binding.swPushNotifEnabled.setOnCheckedChangeListener(null)
            // Set while no listener is attached. For example, a stored true shows the switch on
            // without calling onPushNotifsEnabledPressed(true).
            binding.swPushNotifEnabled.isChecked = model.pushNotificationsAreEnabled
            binding.swPushNotifEnabled.setOnCheckedChangeListener { _, checked ->
                noticesViewModel.onPushNotifsEnabledPressed(checked)
            }
        }
    }
}
