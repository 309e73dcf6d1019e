/*
 * Shows the routes of the line whose id arrives in the fragment arguments. LineViewModel is
 * created lazily with that id. Its UiModel drives a loading bar, the route list and an empty-list
 * message. A NavigateRoute model opens the route screen. Taps on a route go through
 * RouteListElementClickHandler, which is built around the same view model.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.IntermedioApp
import com.alreto.intermedio.databinding.FragmentLineBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.common.LanguageUtils
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * One line and its routes (navigation_line, also reached as navigation_linea). A route opens the
 * route screen.
 */
class LineFragment : Fragment() {

    private lateinit var binding: FragmentLineBinding
    /**
     * Read once, on first use, from the fragment's arguments.
     */
    private val args by lazy { LineFragmentArgs.fromBundle(FragmentArgumentsProvider(this)()) }
    /**
     * The parameters lambda supplies args.idLine. The arguments must therefore be present when the
     * view model is first used, which is in onViewCreated.
     */
    private val lineViewModel: LineViewModel by lazy(
        LineViewModelProvider(currentScope, this, null) { parametersOf(args.idLine) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.LINES)
        )
        binding = FragmentLineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The locale is checked once per view, so the adapter keeps the language it was built with
        // until the view is recreated.
        val usingSP = LanguageUtils.getCurrentLocaleIsSpanish(requireActivity().application as IntermedioApp)
        val adapter = RoutesAdapter(usingSP, RouteListElementClickHandler(lineViewModel))
        binding.rvRoutes.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRoutes.adapter = adapter
        lineViewModel.model.observe(viewLifecycleOwner) { model ->
            binding.pbLoading.visibility = if (model is LineViewModel.UiModel.Loading) View.VISIBLE else View.GONE
            // NavigateRoute passes model.id_route with an empty string as the second argument.
            when (model) {
                is LineViewModel.UiModel.Content -> {
                    adapter.routesList = model.routeListElements
                    // An empty route list shows the no-routes text instead of a blank list.
                    binding.tvNoRoutes.visibility = if (model.routeListElements.isEmpty()) View.VISIBLE else View.GONE
                }
                is LineViewModel.UiModel.NavigateRoute -> findNavController().navigate(
                    LineFragmentDirections.actionNavigationLineToNavigationRoute(model.id_route, "")
                )
                // Loading needs nothing beyond the bar set above.
                LineViewModel.UiModel.Loading -> Unit
            }
        }
    }
}
