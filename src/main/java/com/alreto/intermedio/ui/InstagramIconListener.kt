/*
 * Callback that reports an Instagram icon press to the view model.
 */
package com.alreto.intermedio.ui

internal class InstagramIconListener(private val viewModel: MainActivityViewModel): () -> Unit{
    override fun invoke() {
        viewModel.onInstagramIconPressed()
    }
}
