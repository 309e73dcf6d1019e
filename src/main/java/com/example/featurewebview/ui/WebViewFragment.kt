/*
 * Shows a web page in a WebView whose address and header title come from the fragment arguments,
 * each falling back to a fixed value when absent or empty. The host activity must implement
 * Communicator, which receives the title. It may also implement NavigationManager, which handles
 * both the system back press and the image-button clicks delivered through
 * ImageButtonEventDispatcher while the fragment is resumed. HTTP authentication challenges get
 * credentials from two native functions only when the challenging host matches the host of the
 * loaded address.
 */
package com.example.featurewebview.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.example.common.common.BackPressed
import com.example.common.common.Communicator
import com.example.common.common.ImageButtonEventDispatcher
import com.example.common.common.NavigationManager
import com.example.resources.databinding.FragmentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), BackPressed {
    lateinit var binding: FragmentWebViewBinding

    var communicator: Communicator? = null

    private var navigationManager: NavigationManager? = null

    private var headerTitle: String? = null
    private var url: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is a hard cast, so an activity that does not implement Communicator throws here.
        communicator = requireActivity() as Communicator
        navigationManager = requireActivity() as? NavigationManager

        binding = FragmentWebViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fallback replaces both null and empty, so url is never null afterwards, which the
        // later non-null assertion relies on.
        url = arguments?.getString("url").let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "https://webportal-uat.example/en/terminos-y-condiciones"
            }
        }

        headerTitle = arguments?.getString("header_title").let {
            if (!it.isNullOrEmpty()) {
                it
            } else {
                "Demo"
            }
        }

        if (headerTitle != null) {
            communicator?.changeFragment(headerTitle!!, true)
        }

        binding.wvUrl.loadUrl(url!!)

        val webSettings = binding.wvUrl.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)

        binding.wvUrl.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
                val portalHost = url?.let { Uri.parse(it).host }
                // The comparison ignores letter case. A null host, an address with no parsable
                // host, or any other host cancels the request, so the credentials go only to the
                // loaded page's own host.
                if (host != null && portalHost != null && host.equals(portalHost, ignoreCase = true)) {
                    handler?.proceed(getCredentialsUserLiferay(), getCredentialsPassLiferay())
                } else {
                    handler?.cancel()
                }
            }
        }

        // The callback is tied to the view lifecycle and is removed when the view is destroyed.
        // While registered, it consumes every back press and does nothing if the activity is not a
        // NavigationManager.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigationManager?.navigationManager("WebView")
        }
    }

    private fun update(model: WebViewViewModel.UiModel) {
        when (model) {
            is WebViewViewModel.UiModel.Content -> {
                if (model.headerTitle.isNotEmpty()) {
                    communicator?.changeFragment(model.headerTitle, true)
                }

                if (model.url.isNotEmpty()) {
                    binding.wvUrl.loadUrl(model.url)
                }
            }
        }
    }

    override fun onclick() {
        navigationManager?.navigationManager("WebView")
    }

    /**
     * Registering only between onResume and onPause keeps a paused fragment from reacting to the
     * shared image button.
     */
    override fun onResume() {
        super.onResume()
        ImageButtonEventDispatcher.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        ImageButtonEventDispatcher.removeListener(this)
    }

    /**
     * Declared external, so the body is implemented in native code rather than Kotlin.
     */
    private external fun getCredentialsUserLiferay(): String

    private external fun getCredentialsPassLiferay(): String
}
