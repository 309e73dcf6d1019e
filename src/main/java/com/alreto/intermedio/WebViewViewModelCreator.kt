/*
 * Builds a WebViewViewModel from the two parameters passed at injection, reading both as String:
 * the first becomes the URL and the second the header title.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.webview.WebViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebViewViewModelCreator : Function2<Scope, DefinitionParameters, WebViewViewModel> {
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters,
    ): WebViewViewModel {
        // Order matters: callers must pass the URL first and the title second, and swapping them
        // swaps the two fields.
        val (url, title) = parameters.component1<String>() to parameters.component2<String>()
        val webViewViewModel =
            WebViewViewModel(
                url = url,
                headerTitle = title,
            )
        return webViewViewModel
    }
}
