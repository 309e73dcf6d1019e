/*
 * Lists the lines of one macroregion and opens the route screen for a tapped line. The macroregion
 * id and name come from the arguments and are passed to LinesInRegionViewModel. The adapter
 * reports taps through gotoLine, which stores the tapped line's brands and tells the view model.
 * updateUI builds the navigation from NavigateBusLine's idLine together with those stored brands.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreto.intermedio.databinding.FragmentLinesInRegionBinding
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import com.alreto.intermedio.ui.custom_views.BottomNavigationBarConfig
import com.alreto.intermedio.ui.header.HeaderConfig
import org.koin.android.scope.currentScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The lines of one state. A line opens its detail (the route screen) with the line's brands.
 */
class LinesInRegionFragment : Fragment(), LinesListener {

    private lateinit var binding: FragmentLinesInRegionBinding
    private val args by lazy { LinesInRegionFragmentArgs.fromBundle(FragmentArgumentsProvider(this)()) }
    /**
     * Passed to the view model in this order: idLineMacro, then regionName.
     */
    private val linesInRegionViewModel: LinesInRegionViewModel by currentScope.viewModel(this) {
        parametersOf(args.idLineMacro, args.regionName)
    }
    /**
     * Created with the fragment and given it as its listener, so taps come back to gotoLine.
     */
    private val adapter = LinesInRegionAdapter(this)
    /** The brands of the line last tapped, handed on with it. */
    private var selectedBrands = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showQroLogo = false, showBackButton = true, title = args.regionName))
        (activity as MainActivity).onNewBottomNavigationBarConfig(
            BottomNavigationBarConfig(selectedTab = BottomNavigationBarViewModel.TabOption.LINES)
        )
        binding = FragmentLinesInRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLinesInMacroregion.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLinesInMacroregion.adapter = adapter
        linesInRegionViewModel.model.observe(viewLifecycleOwner, ::updateUI)
    }

    private fun updateUI(model: LinesInRegionViewModel.UiModel) {
        // The loading bar shows only for Loading.
        binding.pbLoading.visibility = if (model is LinesInRegionViewModel.UiModel.Loading) View.VISIBLE else View.GONE
        when (model) {
            is LinesInRegionViewModel.UiModel.Content -> {
                // The header title comes from args.regionName, while this label uses the name that
                // the view model provides.
                binding.tvMacroregion.text = model.nameMacroregion
                adapter.setLinesInRegionData(model.lines)
                // An empty line list shows the no-lines text.
                binding.tvNoLines.visibility = if (model.lines.isEmpty()) View.VISIBLE else View.GONE
            }
            is LinesInRegionViewModel.UiModel.NavigateBusLine -> findNavController().navigate(
                LinesInRegionFragmentDirections.actionNavigationLineasEnMacroregionToNavigationRoute(
                    model.idLine.toString(), selectedBrands
                )
            )
            // Loading needs nothing beyond the bar set above.
            LinesInRegionViewModel.UiModel.Loading -> Unit
        }
    }

    override fun gotoLine(id: String, brands: String) {
        // updateUI takes the brands from this field, not from the model, so they are stored before
        // the view model can answer with NavigateBusLine.
        selectedBrands = brands
        linesInRegionViewModel.onBusLineElementClicked(id, brands)
    }
}
