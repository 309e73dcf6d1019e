package com.alreto.intermedio.ui.social_network

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.alreto.intermedio.BuildConfig
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.FragmentSocialNetworkBinding
import com.alreto.intermedio.domain.SessionData
import com.alreto.intermedio.domain.SocialNetworkWebViewData
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.extensions.makeVisibleIf
import com.alreto.intermedio.ui.header.HeaderConfig
import com.alreto.intermedio.ui.not_logged_in_profile.NotLoggedInProfileFragment
import com.example.librarynavigation.utils.EventObserver
import org.koin.android.scope.currentScope
import org.koin.core.parameter.parametersOf

/**
 * The identity provider's sign-in page in a web view. The page the user ends on holds either the
 * sign-in token of a known user or the data of a new one (which the gateway then registers); the
 * token opens the identity service's session, whose redirect carries the code back to the guest
 * profile.
 */
class SocialNetworkFragment : Fragment() {

    private val args by NavArgsLazy(SocialNetworkFragmentArgs::class, SocialNetworkFragmentNavArgs(this))
    private lateinit var binding: FragmentSocialNetworkBinding
    /** Set once the token is posted: the pages after it are the session's, not the provider's. */
    private var sessionRequested = false
    private val viewModel: SocialNetworkViewModel by lazy {
        SocialNetworkViewModelProvider(currentScope, this, null) {
            parametersOf(
                SocialNetworkWebViewData(
                    BuildConfig.IDCS_URL, BuildConfig.IDCS_URL + SESSION_PATH, NotLoggedInProfileFragment.LOGIN_REDIRECT_URL,
                    args.url, NotLoggedInProfileFragment.IDCS_CLIENT_ID, args.requestState, args.idpName, args.idpId,
                    args.authorization
                )
            )
        }() as SocialNetworkViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).onNewHeaderConfig(HeaderConfig(showBackButton = true, title = args.idpName))
        binding = FragmentSocialNetworkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.model.observe(viewLifecycleOwner) { load(it as SocialNetworkViewModel.UiModel.Content) }
        viewModel.eventEmiter.observe(viewLifecycleOwner, EventObserver(::handleEvent))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun load(content: SocialNetworkViewModel.UiModel.Content) = with(binding.wvSocialNetwork) {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (!url.startsWith(content.oauth2loginRedirectUrl)) return false
                viewModel.onIDCSSessionResponse(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.pbLoading.makeVisibleIf(true)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.pbLoading.makeVisibleIf(false)
                // The provider's own pages pass by; the page with the token or the new user's data
                // is the answer.
                view.evaluateJavascript("document.documentElement.outerHTML") { html ->
                    if (!sessionRequested && (html.contains("authnToken") || html.contains("isMappingAttributeReadOnly"))) {
                        viewModel.onIDCSLoginResponse(html, content.authorization, NotLoggedInProfileFragment.SOCIAL_GROUP)
                    }
                }
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                if (request.isForMainFrame) viewModel.onIDCSLoginResponse("", content.authorization, NotLoggedInProfileFragment.SOCIAL_GROUP)
            }
        }
        loadUrl(content.socialNetworkURL)
    }

    private fun handleEvent(event: SocialNetworkViewModel.Events) {
        when (event) {
            // The identity service opens the session for a posted sign-in token; the page posts it.
            is SocialNetworkViewModel.Events.GetSession -> binding.wvSocialNetwork.also { sessionRequested = true }.loadDataWithBaseURL(
                BuildConfig.IDCS_URL,
                "<form method=\"POST\" action=\"$SESSION_PATH\">" +
                    "<input type=\"hidden\" name=\"authnToken\" value=\"${Html.escapeHtml(event.idcsData.authToken.orEmpty())}\">" +
                    "<input type=\"hidden\" name=\"rs\" value=\"${Html.escapeHtml(args.requestState)}\"></form>" +
                    "<script>document.forms[0].submit()</script>",
                "text/html", "UTF-8", null
            )
            is SocialNetworkViewModel.Events.GoBackToNotLoggedInFragment -> goBack(event.sessionData)
            SocialNetworkViewModel.Events.ErrorRegisteringUser -> goBack(null)
        }
    }

    /** Back to the guest profile, with the session code, or with an error shown. */
    private fun goBack(sessionData: SessionData?) {
        val navController = findNavController()
        if (sessionData != null) {
            navController.previousBackStackEntry?.savedStateHandle?.set(NotLoggedInProfileFragment.SESSION_DATA, sessionData)
        } else {
            Toast.makeText(requireContext(), R.string.guest_error_generic, Toast.LENGTH_LONG).show()
        }
        navController.popBackStack()
    }

    companion object {
        /** The identity service's page that opens a session for a sign-in token. */
        private const val SESSION_PATH = "/sso/v1/sdk/session"
    }
}
