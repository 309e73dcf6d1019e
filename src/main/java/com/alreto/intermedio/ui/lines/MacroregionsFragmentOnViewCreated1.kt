package com.alreto.intermedio.ui.lines

/**
 * Function invoked when a macroregion element has been selected.
 * It is passed the macroregion indetifier ([macroregionId]) as well
 * as its name ([macroregionName]).
 */
internal class MacroregionsFragmentOnViewCreated1(
    private val viewModel: MacroregionsViewModel
) : (String, String) -> Unit {
        /**
         * Passes the clicked row's id and name to the view model unchanged.
         */
        override fun invoke(macroregionId: String, macroregionName: String) {
            viewModel.onMacroregionElementClicked(macroregionId, macroregionName)
        }
    }
