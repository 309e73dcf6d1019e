package com.alreto.intermedio.ui.topup

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import auth.PackageNameInterceptor
import com.alreto.intermedio.R
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.accreditation.AccreditationFragmentArgs
import com.alreto.intermedio.ui.fares.FaresFragment
import com.alreto.intermedio.ui.fares.FaresViewModel
import com.alreto.intermedio.ui.idle
import com.alreto.intermedio.ui.idleUntil
import com.alreto.intermedio.ui.bottom_sheet_nfc.BottomSheetNFC
import com.alreto.intermedio.ui.payment.CheckoutActivity
import com.alreto.intermedio.ui.selection_of_amounts.SelectAmountFragmentArgs
import com.alreto.intermedio.ui.type_of_payment.TypeOfPaymentFragmentDirections
import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentBaseActivity
import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentResult
import network.NetworkClients
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StandInServer

/** The top-up from the Fares tab with a linked wallet: the card read, amount, payment type, the web checkout and the receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInCard::class])
class TopUpTest {

    private lateinit var activity: MainActivity

    @Before
    fun linkTheWalletAndGoBackToFares() {
        StandInServer.start(18080)
        // The wallet's client as the app builds it; its answers reach the app on the main thread, as
        // Retrofit does on a device (off Dalvik it would answer on OkHttp's threads).
        NetworkClients.retrofit = Retrofit.Builder().baseUrl("https://wallet-api.example/api/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(PackageNameInterceptor("com.alreto.intermedio")).addInterceptor(NetworkClients.helper).build())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
        activity = startSignedInOnFares()
        activity.openWalletLink()
        activity.requireViewById<EditText>(R.id.edt_pass).setText(PASSWORD)
        activity.requireViewById<CheckBox>(R.id.checkBox).isChecked = true
        activity.requireViewById<View>(R.id.bSave).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.infographicFragment }
        backToFares()
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
        NetworkClients.retrofit = null
    }

    private val screen: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** Back to the Fares tab, once it holds the signed-in user that its Top up asks about. */
    private fun backToFares() {
        idleUntil {
            if (activity.navController.currentDestination?.id != R.id.navigation_fares) activity.onBackPressedDispatcher.onBackPressed()
            val fares = (screen as? FaresFragment)?.takeIf { it.view != null }
            (fares?.let { ViewModelProvider(it)[FaresViewModel::class.java].uimodel.value } as? FaresViewModel.UiModel.Content)?.user != null
        }
    }

    /** The sheet that [screen] opened with the tag "bottom_sheet_nfc", once [card] is held to it. */
    private fun holdTheCard(card: StandInCard.Card): BottomSheetNFC {
        StandInCard.card = card
        val sheets = screen!!.childFragmentManager
        idleUntil { sheets.findFragmentByTag("bottom_sheet_nfc")?.isResumed == true }
        val sheet = sheets.findFragmentByTag("bottom_sheet_nfc") as BottomSheetNFC
        sheet.onTagDiscovered(card.tag)
        return sheet
    }

    /** The Fares tab's Top up and the infographic's button: the sheet reads [card]. */
    private fun readTheCard(card: StandInCard.Card): BottomSheetNFC {
        activity.requireViewById<View>(R.id.btn_recharge).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.infographicFragment }
        idle()
        activity.requireViewById<View>(R.id.bSave).performClick()
        return holdTheCard(card)
    }

    /** A card with $50 read from the Fares tab's Top up opens the amount screen; $100 and the payment type. */
    private fun chooseAnAmountAndThePaymentType(card: StandInCard.Card) {
        val sheet = readTheCard(card).requireView()
        idleUntil { sheet.requireViewById<TextView>(R.id.tv_title).text == activity.getString(R.string.current_balance) }
        sheet.requireViewById<View>(R.id.btn_continue).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.selectAmountFragment }
        val args = SelectAmountFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(listOf(50f, 1000f), listOf(args.lastBalance, args.maxBalance))
        assertEquals("045a6b7c112233", args.uidCard)
        val amounts = activity.requireViewById<RecyclerView>(R.id.rcv_amount)
        idleUntil { amounts.childCount > 1 }
        amounts.getChildAt(1).performClick()
        activity.requireViewById<CheckBox>(R.id.checkBox).isChecked = true
        idle()
        activity.requireViewById<View>(R.id.bSave).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.typeOfPaymentFragment }
    }

    @Test
    fun theCheckoutHandsBackThePaymentAndACreditNotYetOnACardWaitsOnTheFaresTopUp() {
        chooseAnAmountAndThePaymentType(StandInCard.Card(value = 50, lastTopUpDaysAgo = 30))
        val checkout = payOnTheCheckout()
        assertEquals(100L, checkout.intent.getLongExtra("amount", 0))
        assertEquals(EMAIL, checkout.intent.getStringExtra("email"))
        assertTrue(checkout.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
        val result = shadowOf(checkout).resultIntent.getSerializableExtra(PaymentBaseActivity.RESULT) as PaymentResult
        assertTrue(result.success)

        // The app never took the result: the paid credit waits, and the Fares tab's Top up leads to it.
        backToFares()
        activity.requireViewById<View>(R.id.btn_recharge).performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.accreditationFragment }
        assertEquals(100f, AccreditationFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!).Amount)
    }

    /** Opens the checkout from the payment type, checks it loads the stand-in's link, and pays there. */
    private fun payOnTheCheckout(): CheckoutActivity {
        activity.requireViewById<View>(R.id.btn_finish).performClick()
        val started = shadowOf(activity)
        // A first start may ask for a permission (Dexter's activity) before the checkout.
        var intent: Intent? = null
        idleUntil {
            intent = generateSequence { started.nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == CheckoutActivity::class.java.name }
            intent != null
        }
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        val page = shadowOf(checkout.webView)
        idleUntil { page.lastLoadedUrl != null }
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.startsWith("https://wallet-api.example/pay/"))

        // The user pays on the page; the WebView lands on its result.
        val paid = OkHttpClient().newCall(
            Request.Builder().url(page.lastLoadedUrl).post(FormBody.Builder().add("action", "pay").build()).build()
        ).execute().use { it.request.url.toString() }
        checkout.webView.loadUrl(paid)
        page.webChromeClient.onProgressChanged(checkout.webView, 100)
        return checkout
    }

    /** The paid checkout hands its result back: the payment type leads to the accreditation, whose button asks for the card. */
    private fun holdTheCardAtTheAccreditation(card: StandInCard.Card): BottomSheetNFC {
        chooseAnAmountAndThePaymentType(card)
        val checkout = payOnTheCheckout()
        shadowOf(activity).receiveResult(checkout.intent, Activity.RESULT_OK, shadowOf(checkout).resultIntent)
        idleUntil { activity.navController.currentDestination?.id == R.id.accreditationFragment }
        idle()
        activity.requireViewById<View>(R.id.btn_accreditation).performClick()
        return holdTheCard(card)
    }

    @Test
    fun theCardTakesThePaidTopUp() {
        val card = StandInCard.Card(value = 50, lastTopUpDaysAgo = 30)
        holdTheCardAtTheAccreditation(card)
        // The stand-in server recorded the recharge, then the card committed it.
        idleUntil { card.value == 150 }
        assertEquals('R'.code, card.data[14].toInt())
    }

    @Test
    fun aTopUpTheCardDoesNotCommitEndsInAnErrorAndNeverInASuccess() {
        val card = StandInCard.Card(value = 50, lastTopUpDaysAgo = 30).apply { refusesCommit = true }
        holdTheCardAtTheAccreditation(card)
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Error incrementando saldo") == true }
        assertEquals(50, card.value)
        // No new balance is announced for the credit the card dropped.
        assertFalse(ShadowToast.showedToast("Nuevo saldo :50.0"))
        // The accreditation's top-up error sheet shows, and the user closes it.
        idleUntil { screen!!.childFragmentManager.findFragmentByTag("BottomDialog")?.view != null }
        screen!!.childFragmentManager.findFragmentByTag("BottomDialog")!!.requireView().requireViewById<View>(R.id.btn_continue).performClick()
        idle()
    }

    @Test
    fun aCardWhoseLastTopUpIsOverAYearOldIsCancelledWhenRead() {
        val card = StandInCard.Card(value = 50, lastTopUpDaysAgo = 400)
        val sheet = readTheCard(card)
        val title = sheet.requireView().requireViewById<TextView>(R.id.tv_title)
        idleUntil { title.text == activity.getString(R.string.error_cancel_card_title) }
        assertEquals(0, card.value)
        assertEquals(listOf<Byte>(3, 1, 1), card.data.take(3))
    }

    @Test
    fun theThankYouPageSendsTheReceiptByEmail() {
        chooseAnAmountAndThePaymentType(StandInCard.Card(value = 50, lastTopUpDaysAgo = 30))
        activity.navController.navigate(
            TypeOfPaymentFragmentDirections.actionTypeOfPaymentFragmentToThankYouPageFragment(10f, 160f, 100f, "R-0001")
        )
        idle()
        val content = activity.requireViewById<TextView>(R.id.tv_content)
        idleUntil { content.text == activity.getString(R.string.topup_receipt_sent) }
        val receipts = StandInServer.outbox(EMAIL)
        assertEquals(1, receipts.size)
        assertTrue(receipts[0][1], receipts[0][1].contains("R-0001"))
    }
}
