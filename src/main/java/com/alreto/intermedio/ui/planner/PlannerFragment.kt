/*
 * Sets the activity's header and bottom bar, with the home tab selected and the share bar shown.
 * It then returns a WebView, as the whole screen, that loads the planner URL built by
 * PlannerUtils. The same seven values feed both the share data and the URL: the two names, the
 * four coordinates and the app's selected locale. So what is shared matches what is shown.
 */
package com.alreto.intermedio.ui.planner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.PlannerUtils
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.custom_views.ShareData
import com.alreto.intermedio.ui.header.HeaderConfig

/**
 * The planned trip: the trip planner's page for the two places, in the app's language, with the
 * share bar in place of the tabs so that the route can be shared.
 */
class PlannerFragment : Fragment() {

    private val args: PlannerFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read each time the view is built, so a locale change shows up the next time the view is
        // created.
        val locale = (requireActivity().application as IntermedioApp).selectedLocale
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.how_to_get_there))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(
                selectedTab = BottomNavigationBarViewModel.TabOption.HOME,
                showBottomShareNavBar = true,
                shareData = with(args) {
                    ShareData(fromName, toName, originLatitude, originLongitude, destinationLatitude, destinationLongitude, locale)
                }
            )
        )
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            // With a WebViewClient set, links followed inside the page load in this WebView
            // instead of being handed to another app.
            webViewClient = WebViewClient()
            loadUrl(with(args) {
                PlannerUtils.createMoovitURL(fromName, toName, originLatitude, originLongitude, destinationLatitude, destinationLongitude, locale)
            })
        }
    }
}
