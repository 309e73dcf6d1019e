/*
 * Koin definition that builds the bottom navigation bar view model with no injected dependencies
 * or parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.bottom_navigation_bar.BottomNavigationBarViewModel
import org.koin.core.definition.Definition

internal val BottomNavigationBarViewModelDefinition: Definition<BottomNavigationBarViewModel> = {
        BottomNavigationBarViewModel()
    }
