package mx.com.elmemex.lib.app_ahorro_bus.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener

/**
 * The web checkout: asks for a payment link for the amount, shows its page in the WebView and,
 * once the page lands on its result, hands a [PaymentResult] back to the caller (extra [RESULT]).
 * A subclass names its layout and WebView and the payment's data.
 */
abstract class PaymentBaseActivity : AppCompatActivity() {

    lateinit var webView: WebView

    /** Made once per checkout from the user id and the time; the link and the result carry it. */
    private var reference = ""

    /** The payment link's host; only its pages end the checkout. */
    private var linkHost: String? = null

    abstract fun getAmountPayment(): Long
    abstract fun getEmailPayment(): String
    abstract fun getPhonePayment(): String?
    abstract fun getIdUserPayment(): Long
    abstract fun getLayoutResID(): Int
    abstract fun getWebViewID(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResID())
        webView = requireViewById(getWebViewID())
        onPrepareActivity()
    }

    open fun onPrepareActivity() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = UrlLoadingClient()
        webView.webChromeClient = ProgressClient(this)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        reference = "${getIdUserPayment()}${System.currentTimeMillis()}"
        PaymentProcess.createPaymentLink(this, getAmountPayment(), reference, getEmailPayment(), getPhonePayment(), PaymentListener())
    }

    /**
     * The payment page ends on a page of its own host that carries this checkout's reference and
     * whose status parameter tells the outcome.
     */
    fun checkUrl(view: WebView, url: String) {
        val uri = Uri.parse(url)
        if (uri.host != linkHost || uri.getQueryParameter("reference") != reference) return
        when (uri.getQueryParameter("status")) {
            null -> Unit
            "paid" -> returnResult(true, 0, reference)
            "cancelled" -> returnResult(false, 5, "Payment cancelled by user")
            else -> returnResult(false, 6, "Payment refused")
        }
    }

    fun returnResult(success: Boolean, errorCode: Int, cause: String) {
        setResult(if (success) RESULT_OK else RESULT_CANCELED, Intent().putExtra(RESULT, PaymentResult(success, errorCode, cause)))
        finish()
    }

    /** Hears whether the payment link was made. */
    interface PaymentLinkListener : ApiListener<String>

    /** Opens the payment link in the WebView, or ends the checkout with the error. */
    open inner class PaymentListener : PaymentLinkListener {
        override fun onSuccess(result: String) {
            runOnUiThread {
                linkHost = Uri.parse(result).host
                webView.loadUrl(result)
            }
        }

        override fun onError(errorCode: Int, message: String) {
            runOnUiThread { returnResult(false, errorCode, message) }
        }
    }

    companion object {
        const val RESULT = "payment_result"
    }
}
