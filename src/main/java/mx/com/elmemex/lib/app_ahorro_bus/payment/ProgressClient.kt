/*
 * Waits until the page reports full progress (100) and then passes the activity's current WebView
 * URL to checkUrl.
 */
package mx.com.elmemex.lib.app_ahorro_bus.payment

import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressClient(val activity: PaymentBaseActivity): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if(newProgress == 100) {
            Log.d("TAG", "onProgressChanged: original ${activity.webView.originalUrl}")
            Log.d("TAG", "onProgressChanged: url ${activity.webView.url}")
            // Reads the URL from the activity's webView rather than from the view argument. A null
            // URL reaches checkUrl as the string "null".
            activity.checkUrl(activity.webView, activity.webView.url.toString())
        }
    }
}
