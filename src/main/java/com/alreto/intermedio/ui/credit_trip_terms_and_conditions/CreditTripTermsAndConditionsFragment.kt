/*
 * The header shows the terms title and the bottom bar selects the profile tab. Once the view
 * exists, a WebViewClient is set and the view model's model is observed. Each emission is taken as
 * Content and its terms address is loaded, so a later emission reloads the page.
 */
package com.alreto.intermedio.ui.credit_trip_terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.CreditTripTermsAndConditionsFragmentBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope

/** The credit-trip terms page, in the app's language, from the address remote config gives. */
class CreditTripTermsAndConditionsFragment : Fragment() {

    private lateinit var binding: CreditTripTermsAndConditionsFragmentBinding
    private val creditTripTermsAndConditionsViewModel by lazy(
        CreditTripTermsAndConditionsViewModelFactory(currentScope, this, null, null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.pf_credit_trip_terms))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.PROFILE)
        )
        binding = CreditTripTermsAndConditionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before observing, so the first load already opens inside this WebView rather than in
        // another app.
        binding.wvTermsAndConditions.webViewClient = WebViewClient()
        creditTripTermsAndConditionsViewModel.model.observe(viewLifecycleOwner) {
            // Any emission other than Content throws ClassCastException. Each emission, including
            // the one delivered again when the view is recreated, starts a new load.
            binding.wvTermsAndConditions.loadUrl((it as CreditTripTermsAndConditionsViewModel.UiModel.Content).termsAndConditionsURL)
        }
    }
}
