/*
 * Shows a web page whose URL and header title come from the navigation arguments through
 * WebViewViewModel. The fragment only renders: each Content from the view model sets a header with
 * a back button and the given title, then loads the URL into the WebView.
 */
package com.alreto.intermedio.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.alreto.intermedio.databinding.FragmentTermsAndConditionsBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/** A web page (terms, privacy, the infographic) with its title in the header. */
class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentTermsAndConditionsBinding
    private val args: WebViewFragmentArgs by NavArgsLazy(WebViewFragmentArgs::class, WebViewNavArgsProvider(this))
    /**
     * Built on first use in onViewCreated, with url and headerTitle passed in that order.
     */
    private val webViewViewModel: WebViewViewModel by lazy(
        WebViewViewModelCreator(currentScope, this, null) { parametersOf(args.url, args.headerTitle) }
    )

    /**
     * The bottom bar shows no selected tab while a page is open.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.NONE)
        )
        binding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        // Links open inside the screen, not in a browser.
        binding.wvTermsAndConditions.webViewClient = WebViewClient()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest value to each new view, so a recreated view loads the page
        // again.
        webViewViewModel.model.observe(viewLifecycleOwner, ::updateUi)
    }

    private fun updateUi(model: WebViewViewModel.UiModel) {
        when (model) {
            is WebViewViewModel.UiModel.Content -> {
                (activity as MainActivity).onNewHeaderConfig(
                    HeaderConfig(showQroLogo = false, showBackButton = true, title = model.headerTitle)
                )
                // Every Content emission loads its URL, replacing whatever page is showing.
                binding.wvTermsAndConditions.loadUrl(model.url)
            }
        }
    }
}
