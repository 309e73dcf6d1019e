/*
 * Forwards a chosen drawer option to the view model.
 */
package com.alreto.intermedio.ui

import com.alreto.intermedio.ui.drawer.DrawerLayoutOption

/**
 * Usable as a (DrawerLayoutOption) -> Unit callback.
 */
internal class DrawerOptionListener(private val viewModel: MainActivityViewModel): (DrawerLayoutOption) -> Unit {
    override fun invoke(option: DrawerLayoutOption) {
        viewModel.onDrawerLayoutOptionSelected(option)
    }
}
