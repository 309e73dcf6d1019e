/*
 * Callback that reports a Facebook icon press to the view model.
 */
package com.alreto.intermedio.ui

internal class FacebookIconListener(private val viewModel: MainActivityViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onFacebookIconPressed()
    }
}
