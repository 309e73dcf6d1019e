/*
 * The Lines tab's first screen. It lists the macroregions in sorted order and navigates when
 * MacroregionsViewModel emits a navigation model. Taps reach the view model through
 * MacroregionsFragmentOnViewCreated1. Two navigation models are handled: NavigateLineMacroregion
 * opens the lines of a region, and NavigateLine opens a single line directly. Any other model only
 * updates the loading bar.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentMacroregionsBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The Lines tab: the states (macroregions) the app covers. A state leads to its lines.
 */
class MacroregionsFragment : Fragment() {

    private lateinit var binding: FragmentMacroregionsBinding
    private val macroregionsViewModel: MacroregionsViewModel by currentScope.viewModel(this)
    /**
     * Assigned in onViewCreated before the model is observed, so updateUI never finds it
     * uninitialised.
     */
    private lateinit var adapter: MacroregionsAdapter

    /**
     * No back button is requested here, unlike LinesInRegionFragment and LineFragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, title = getString(R.string.lines_title)))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.LINES)
        )
        binding = FragmentMacroregionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MacroregionsAdapter(requireContext(), MacroregionsFragmentOnViewCreated1(macroregionsViewModel))
        binding.rvLines.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLines.adapter = adapter
        // Observed only after the adapter exists, because updateUI writes to it.
        macroregionsViewModel.model.observe(viewLifecycleOwner, ::updateUI)
        macroregionsViewModel.onMapsEntryShowed()
    }

    private fun updateUI(model: MacroregionsViewModel.UiModel) {
        // The bar shows only for Loading.
        binding.pbLoading.visibility = if (model is MacroregionsViewModel.UiModel.Loading) View.VISIBLE else View.GONE
        when (model) {
            is MacroregionsViewModel.UiModel.StatesContent -> {
                // sortedWith gives a new list ordered by MacroregionsFragmentUpdateUISortedBy1.
                // The model's own list keeps its order.
                adapter.setStates1(model.states.sortedWith(MacroregionsFragmentUpdateUISortedBy1()))
                // The emptiness check can use the unsorted list, because sorting keeps the count.
                binding.tvNoLines.visibility = if (model.states.isEmpty()) View.VISIBLE else View.GONE
            }
            is MacroregionsViewModel.UiModel.NavigateLineMacroregion -> findNavController().navigate(
                MacroregionsFragmentDirections.actionNavigationMapsToNavigationLineasEnMacroregion(model.idLineMacro, model.regionName)
            )
            is MacroregionsViewModel.UiModel.NavigateLine ->
                findNavController().navigate(MacroregionsFragmentDirections.actionNavigationLineasToNavigationLinea(model.idLine))
            else -> Unit
        }
    }
}
