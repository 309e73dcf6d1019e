/*
 * Forwards a chosen correspondence drawer entry to the view model.
 */
package com.alreto.intermedio.ui

import com.alreto.intermedio.domain.common.ListImageElement

/**
 * Usable wherever a (ListImageElement) -> Unit callback is accepted.
 */
internal class CorrespondenceDrawerOptionListener(private val viewModel: MainActivityViewModel): (ListImageElement) -> Unit {
    override fun invoke(selectedCorrespondenceDomain: ListImageElement) {
        viewModel.onCorrespondenceDrawerLayoutOptionSelected(selectedCorrespondenceDomain)
    }
}
