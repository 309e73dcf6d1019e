/*
 * Returning false keeps every link and redirect loading inside this same WebView rather than
 * handing it elsewhere.
 */
package mx.com.elmemex.lib.app_ahorro_bus.payment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingClient: WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
