/*
 * Loads the fare requirements web page for one state. The cityPosition navigation argument does
 * two jobs: it picks the header title from fares_cities, and it is passed through parametersOf to
 * the view model. The view model's Content model carries the URL that the WebView loads.
 */
package com.alreto.intermedio.ui.fares_requirements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FaresRequirementsFragmentBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/** The fare requirements page of the state chosen on the Fares tab. */
class FaresRequirementsFragment : Fragment() {

    private lateinit var binding: FaresRequirementsFragmentBinding
    private val args: FaresRequirementsFragmentArgs by NavArgsLazy(
        FaresRequirementsFragmentArgs::class, FaresRequirementsFragmentArguments(this)
    )
    /**
     * Created on first use in onViewCreated, with the position as its Koin parameter, so the state
     * is fixed for the life of this view model.
     */
    private val faresRequirementsViewModel: FaresRequirementsViewModel by lazy(
        FaresRequirementsViewModelProvider(currentScope, this, null) { parametersOf(args.cityPosition) }
    )

    /**
     * The title indexes fares_cities with the position, which must lie inside the array or this
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(
                showQroLogo = false, showBackButton = true,
                title = resources.getStringArray(R.array.fares_cities)[args.cityPosition]
            )
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.FARES)
        )
        binding = FaresRequirementsFragmentBinding.inflate(inflater, container, false)
        // A plain WebViewClient makes links inside the page load in this WebView rather than in a
        // browser.
        binding.wvTermsAndConditions.webViewClient = WebViewClient()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Content is handled; each one reloads the page.
        faresRequirementsViewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is FaresRequirementsViewModel.UiModel.Content ->
                    binding.wvTermsAndConditions.loadUrl(it.faresRequirementsURL)
            }
        }
    }
}
