/*
 * Shows the trip planner in a full-screen WebView, and sends the back button to the home screen.
 * The route is read once, from the share data of the activity's bottom navigation model, when the
 * view is built.
 */
package com.alreto.intermedio.ui.how_to_get_there_shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.MainActivityViewModel
import com.alreto.intermedio.ui.common.PlannerUtils
import com.alreto.intermedio.ui.header.HeaderConfig

/**
 * The route that the share bar holds, on the trip planner's page; the share bar stays, and going
 * back leaves for the home screen.
 */
class HowToGetThereSharedFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.how_to_get_there))
        )
        // When the model is not Content, or it has no share data, the as? cast gives null. No URL
        // is loaded then, and the WebView stays blank.
        val shareData = ((activity as MainActivity).mainActivityViewModel.getBottomNavModel().value
            as? MainActivityViewModel.BottomNavUiModel.Content)?.bottomNavigationBarConfig?.shareData
        return WebView(requireContext()).apply {
            // With a plain WebViewClient, links load inside this WebView instead of being handed
            // to a browser.
            webViewClient = WebViewClient()
            shareData?.run {
                loadUrl(PlannerUtils.createMoovitURL(fromName, toName, originLatitude, originLongitude, destinationLatitude, destinationLongitude, locale))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It only
        // takes over the back button while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigate(HowToGetThereSharedFragmentDirections.actionHowToGetThereSharedFragmentToNavigationHome())
        }
    }
}
