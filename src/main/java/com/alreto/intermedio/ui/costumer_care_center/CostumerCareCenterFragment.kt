/*
 * The header shows the help title and the bottom bar selects no tab. The view model's model
 * LiveData delivers a Content that carries the page address, which is then loaded into the
 * WebView. Other models are ignored.
 */
package com.alreto.intermedio.ui.costumer_care_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.CostumerCareFragmentBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope

/** The help page: the customer care centre's web page that remote config names. */
class CostumerCareCenterFragment : Fragment() {

    private lateinit var binding: CostumerCareFragmentBinding
    private val costumerCareCenterViewModel: CostumerCareCenterViewModel by lazy(
        CostumerCareCenterViewModelProvider(currentScope, this, null, null)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(
            HeaderConfig(showQroLogo = false, showBackButton = true, title = getString(R.string.help))
        )
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.NONE)
        )
        binding = CostumerCareFragmentBinding.inflate(inflater, container, false)
        // Set before any page loads. With a WebViewClient in place, links open inside this
        // WebView; without one, the WebView hands them to another app.
        binding.wvCostumerCareCenter.webViewClient = WebViewClient()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Content loads a page, and each Content delivered again, as after the view is
        // recreated, loads it afresh.
        costumerCareCenterViewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is CostumerCareCenterViewModel.UiModel.Content ->
                    binding.wvCostumerCareCenter.loadUrl(it.holaCostumerCareCenterURL)
            }
        }
    }
}
