/*
 * Callback that reports a Twitter icon press to the view model.
 */
package com.alreto.intermedio.ui

internal class TwitterIconListener(private val viewModel: MainActivityViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onTwitterIconPressed()
    }
}
