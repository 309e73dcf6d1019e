/*
 * Draws the app's bottom bars and tells MainActivity when a tab is pressed. The root holds both
 * bar layouts, and the kept config decides which one is visible. The view model holds the selected
 * tab, and its model LiveData recolors the icons. Configs can arrive through onNewConfig at any
 * time, even before the view exists. Share actions build their text from the config's shareData.
 */
package com.alreto.intermedio.ui.bottom_navigation_bar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentBottomNavigationBarBinding
import com.alreto.intermedio.databinding.FragmentBottomShareNavigationBarBinding
import com.alreto.intermedio.ui.common.PlannerUtils
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel.TabOption
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.common.extensions.setColorToUse
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import org.koin.android.scope.currentScope

/**
 * The tabs under every screen (Home, Lines, Fares, Profile) and, in their place on a shared route,
 * the share bar. A pressed tab is marked at once and handed to MainActivity, which navigates.
 */
class BottomNavigationBarFragment : Fragment() {

    private lateinit var binding: FragmentBottomNavigationBarBinding
    private lateinit var shareBinding: FragmentBottomShareNavigationBarBinding
    /**
     * Lazy, so the view model is first resolved by whichever comes first: onNewConfig or
     * onViewCreated.
     */
    private val bottomNavigationBarViewModel: BottomNavigationBarViewModel by lazy(
        BottomNavigationBarViewModelLazy(currentScope, this, null, null)
    )
    /**
     * Default config used until MainActivity sends one. showBars reads it on every call.
     */
    private var config = BottomNavigationBarConfig()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both layouts are inflated into the same vertical root with attachToRoot true. Both
        // always exist, and only their visibility changes.
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        binding = FragmentBottomNavigationBarBinding.inflate(inflater, root, true)
        shareBinding = FragmentBottomShareNavigationBarBinding.inflate(inflater, root, true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tab press marks the tab in the view model before MainActivity acts, so the
        // highlight does not wait for navigation.
        binding.llHome.setOnClickListener {
            bottomNavigationBarViewModel.onHomeTabPressed()
            mainActivity().onTabPressed(TabOption.HOME)
        }
        binding.llLines.setOnClickListener {
            bottomNavigationBarViewModel.onLinesTabPressed()
            mainActivity().onTabPressed(TabOption.LINES)
        }
        binding.llFares.setOnClickListener {
            bottomNavigationBarViewModel.onFaresTabPressed()
            mainActivity().onTabPressed(TabOption.FARES)
        }
        binding.llProfile.setOnClickListener {
            bottomNavigationBarViewModel.onProfileTabPressed()
            mainActivity().onTabPressed(TabOption.PROFILE)
        }
        shareBinding.llShare.setOnClickListener { share() }
        shareBinding.ibShare.setOnClickListener { share() }
        bottomNavigationBarViewModel.model.observe(viewLifecycleOwner, ::updateUi)
        // Applies any config that onNewConfig stored before the view was created.
        showBars()
    }

    /**
     * May come before the view exists; the bars then follow the kept config once it is created.
     */
    fun onNewConfig(config: BottomNavigationBarConfig) {
        this.config = config
        bottomNavigationBarViewModel.onTabSelected(config.selectedTab)
        // The bindings are only set in onCreateView, so calling showBars before the view exists
        // would hit an uninitialized lateinit.
        if (view != null) showBars()
    }

    private fun showBars() {
        // The share bar takes precedence. If both flags are true, only the share bar shows, and if
        // both are false, neither shows.
        binding.root.makeVisibleIf(config.showBottomNavBar && !config.showBottomShareNavBar)
        shareBinding.root.makeVisibleIf(config.showBottomShareNavBar)
    }

    private fun updateUi(model: BottomNavigationBarViewModel.UiModel) = with(binding) {
        // Only Content is handled, and the cast throws for any other UiModel.
        val selectedTab = (model as BottomNavigationBarViewModel.UiModel.Content).selectedTab
        // Each icon and its label get the selected color only when their tab is the selected one.
        ibHomeIcon.setColorToUse(selectedTab == TabOption.HOME)
        tvHomeIcon.setColorToUse(selectedTab == TabOption.HOME)
        ibLinesIcon.setColorToUse(selectedTab == TabOption.LINES)
        tvLinesIcon.setColorToUse(selectedTab == TabOption.LINES)
        ibFaresIcon.setColorToUse(selectedTab == TabOption.FARES)
        tvFaresIcon.setColorToUse(selectedTab == TabOption.FARES)
        ibProfileIcon.setColorToUse(selectedTab == TabOption.PROFILE)
        tvProfileIcon.setColorToUse(selectedTab == TabOption.PROFILE)
    }

    private fun share() {
        // With no shareData, pressing share does nothing.
        val data = config.shareData ?: return
        // The message is the formatted route text, a newline, then the planner URL for the same
        // endpoints.
        val text = getString(
            R.string.share_route,
            data.fromName, data.toName,
            data.originLatitude.toString(), data.originLongitude.toString(),
            data.destinationLatitude.toString(), data.destinationLongitude.toString()
        ) + "\n" + with(data) {
            // The locale the planner's page is asked in travels with the route.
            PlannerUtils.createMoovitURL(fromName, toName, originLatitude, originLongitude, destinationLatitude, destinationLongitude, locale)
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The chooser lets the user pick the app that receives the plain-text message.
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    private fun mainActivity() = requireActivity() as MainActivity
}
