/*
 * Shows a bottom sheet that reads a Mifare card through SFPAPI to display its balance or to top it
 * up, or that just shows a balance already held in a Card, depending on the TypedBottomDialog
 * passed to newInstance. newInstance fills the fields first; onCreateView then activates the
 * library with this fragment as reader callback and builds the starting view. onResume and onPause
 * switch reader mode on and off. The first tag found runs a balance-and-cancellation check, which
 * branches into showing the balance, writing a top-up, or an error path. Cancellation, expiry and
 * limit outcomes go to the view model and come back as events to handleEvents, while final results
 * reach the caller through the listener as an Amount.
 */
package com.alreto.intermedio.ui.bottom_sheet_nfc

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.data.server.push_notifications.NotificationManager
import com.alreto.intermedio.databinding.BottomSheetFragmentNfcBinding
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.ui.MainActivity
import com.alreto.intermedio.ui.common.DateUtils
import com.alreto.intermedio.ui.common.DialogUtils
import com.example.librarynavigation.utils.Event
import com.alreto.intermedio.ui.common.SharedPreferencesUtils
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.alreto.intermedio.ui.common.extensions.round
import com.alreto.intermedio.ui.common.extensions.toast

import java.util.Date

import mx.com.elmemex.lib.app_ahorro_bus.DataApp
import mx.com.elmemex.lib.app_ahorro_bus.MifareTagDetails
import mx.com.elmemex.lib.app_ahorro_bus.SFPAPI

import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.TypeQualifier

/**
 * Log tag shared by every Log.d call in this file.
 */
const val ELMEMEX_LOG = "ELMEMEX_LOG"

/**
 * Implements NfcAdapter.ReaderCallback so that it can be passed to SFPAPI.activateLibrary as the
 * receiver of discovered tags.
 */
class BottomSheetNFC : BottomSheetDialogFragment(), NfcAdapter.ReaderCallback {
    private lateinit var binding: BottomSheetFragmentNfcBinding
    /**
     * Must be set through newInstance before onCreateView reads it, because a lateinit read before
     * assignment throws.
     */
    private lateinit var typeBehavior: TypedBottomDialog
    private var listener: BottomSheetNfcListener? = null
    /**
     * getOrCreateScope returns the scope that already has the id "BottomNFC" if one is open, so
     * successive sheets resolve the view model from the same scope.
     */
    private val viewModelScope = getKoin().getOrCreateScope("BottomNFC", TypeQualifier(BottomSheetNFC::class))
    private val viewmodelBottomSheet:BottomSheetNfcViewModel = viewModelScope.get()
    private var card: Card? = null
    /**
     * Latches after the first tag and is never reset, so one sheet processes at most one card
     * read.
     */
    private var isConsulted = false
    /**
     * Required for RECHARGUE_BALANCE: its amount, gifBalance, reference and maxAmountTopUp drive
     * the limit check and the top-up write.
     */
    private var amount: Amount? =null
    /**
     * Lazy, so the stored user id is read and parsed to Long only when increaseBalance first needs
     * it.
     */
    private val idUser:Long by lazy {SharedPreferencesUtils.getIdForUserElmemex(requireContext())!!.toLong()}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentNfcBinding.inflate(layoutInflater)
        isShowing= true
        // Registers this fragment with the library as the callback for the host activity.
        SFPAPI.getInstance().activateLibrary(requireActivity(), this)
        when (typeBehavior) {
            TypedBottomDialog.CHECK_BALANCE -> {
                // CHECK_BALANCE shows the balance of the Card passed in without reading NFC, so
                // card must be non-null for this type.
                val balance = "$" + card!!.currentBalance.round(2) + " MXN"
                binding.mainAnimation.background = resources.getDrawable(R.drawable.check_ok, null)
                binding.tvTitle.text = requireContext().getString(R.string.check_current_balance)
                binding.tvContentBalance.text = balance
                binding.tvContentBalance.visibility = VISIBLE
                binding.tvContent.text = makeMessageBoldToCheckBalance()
                binding.btnContinue.visibility = VISIBLE
            }
            TypedBottomDialog.CHECK_BALANCE_NFC -> {
                // CHECK_BALANCE_NFC only shows the search animation and waits for onTagDiscovered.
                binding.mainAnimation.playAnimation()
                binding.mainAnimation.setAnimation(R.raw.busquedatarjeta)
            }
            TypedBottomDialog.RECHARGUE_BALANCE -> {
                // The user cannot close the sheet with back or an outside touch while a top-up is
                // pending.
                isCancelable = false
                makeViewForRecharge()
            }
            else -> {}
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so events are delivered only while this view exists.
        viewmodelBottomSheet.eventEmiter.observe(viewLifecycleOwner,::handleEvents)
    }

    private fun handleEvents(events: Event<BottomSheetNfcViewModel.Events>) {
        events.getContentIfNotHandled()?.let {
            when(it){
                is BottomSheetNfcViewModel.Events.OnErrorCardCanceled -> {
                    makeErrorCardCanceled()
                }
                is BottomSheetNfcViewModel.Events.NotificationForCancelCard -> {
                    // The notification's tap opens MainActivity in a new task and clears the
                    // existing one; the PendingIntent uses request code 0 and is immutable.
                    NotificationManager(requireContext())
                        .showNotification(title = getString(R.string.title_notification_cancel_card),
                            getString(R.string.content_notification),
                            PendingIntent.getActivity(requireContext(),
                                0,Intent(requireContext(),MainActivity::class.java).apply {
                                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            },
                                FLAG_IMMUTABLE
                            )
                        )
                }
                is BottomSheetNfcViewModel.Events.MaxAmountAlcanced -> {
                    val lastBalance = it.lastBalance
                    val maxBalance = it.maxBalance
                    val formatLastBalance = "$ ${lastBalance.round(2)}"
                    val formatMaxBalance = "$ ${maxBalance.round(2)}"
                    val msgTitle = getString(R.string.check_current_balance)
                    val content = getString(R.string.msg_almost_max_amount)
                    val msgBalance = "\n$msgTitle $formatLastBalance"
                    // The message is the limit text and the formatted maximum, then a blank line,
                    // the balance title and the last balance, with a trailing space.
                    val msg = "$content $formatMaxBalance\n$msgBalance "
                    DialogUtils.showErrorBottomDialog(parentFragmentManager,msg,
                        TypedBottomDialog.MAX_AMOUNT_ALCANCED.name,null)
                    // Closes this sheet once the error dialog is handed off; onDismiss then clears
                    // isShowing.
                    dismiss()
                }
            }
        }
    }


    override fun onTagDiscovered(tag: Tag?) {
        if (!isConsulted) {
            // Set before the read starts, so further taps are ignored even when this read fails.
            isConsulted = true

            val mifareTagDetails = MifareTagDetails()
            // activateTag fills mifareTagDetails, whose uidCard every later library call uses.
            SFPAPI.getInstance().activateTag(tag!!, mifareTagDetails)
            mifareTagDetails.cardType
            // A fresh DataApp is passed into the library calls, and the balance is then read back
            // from its eWalletBalance.
            val inst = DataApp()
            // Any other type, including CHECK_BALANCE, ignores the tag.
            when (typeBehavior) {
                TypedBottomDialog.CHECK_BALANCE_NFC -> checkCancellationOfCardAndGetBalance(
                    mifareTagDetails,
                    inst,
                    false
                )
                TypedBottomDialog.RECHARGUE_BALANCE -> checkCancellationOfCardAndGetBalance(
                    mifareTagDetails,
                    inst,
                    true
                )
                else -> {}
            }
        }

    }


   /**
    * Asks the library for the card's balance and cancellation state; exactly one of the three
    * callbacks decides the outcome, and isRecharge picks between showing the balance and writing a
    * top-up.
    */
   private fun checkCancellationOfCardAndGetBalance(
        mifareTagDetails: MifareTagDetails,
        inst: DataApp,
        isRecharge:Boolean
    ) {
        SFPAPI.getInstance().sfxAhorroBusGetBalanceAndCheckCancel(mifareTagDetails.uidCard, inst, object : SFPAPI.CancellationListener {
                // A card reported as already cancelled only triggers the view model's
                // cancelled-card path, which handleEvents turns into the cancelled view.
                override fun onCanceledCard(balance: Int, lastTopUpDate: Date) {
                    Log.d(ELMEMEX_LOG, "cancelacion exitosa v1 $balance - $lastTopUpDate ")
                    viewmodelBottomSheet.onMakeErrorCanceledCard()
                }

                override fun onError(errorCode: Int, message: String?) {
                    // 0x0300: the card must be cancelled
                    if (errorCode == 0x0300) {
                        viewmodelBottomSheet.onMakeErrorCanceledCard()
                        sendCancelCard(mifareTagDetails.uidCard)
                    } else {
                        // A null message becomes an empty string; the error view's button then
                        // returns an empty Amount to the listener.
                        viewmodelBottomSheet.onErrorCheckBalance(message.orEmpty())
                        makeErrorInView()
                    }
                }

                override fun onSuccess(balance: Int, lastTopUpDate: Date) {
                    // The top-up age check runs on both paths, before the branch.
                    validateDate(lastTopUpDate)
                    if(!isRecharge){
                        sucessGetBalance(inst,mifareTagDetails.uidCard)
                    }else{
                        // Example: amount 200 plus balance 350 gives 550, which is above a
                        // maxAmountTopUp of 500, so nothing is written; 150 plus 350 equals 500,
                        // which is not above the limit, so the top-up goes ahead.
                        if((amount!!.amount+balance)>amount!!.maxAmountTopUp){
                            // Passes the card balance and the limit to the view model as floats;
                            // the limit dialog appears in handleEvents when MaxAmountAlcanced
                            // arrives.
                            viewmodelBottomSheet.onTopUpMaxAlcanced(balance.toFloat(),amount!!.maxAmountTopUp.toFloat())
                        }else{
                            increaseBalance(mifareTagDetails, inst)
                        }
                    }
                }

            })
    }

    /**
     * Writes the top-up for the user id and the card uid, then reports to the listener and closes
     * the sheet in both outcomes.
     */
    private fun increaseBalance(mifareTagDetails: MifareTagDetails, inst: DataApp) {
        SFPAPI.getInstance().sfxAhorroBusLibIncreaseBalance(idUser,
            mifareTagDetails.uidCard,
            amount!!.amount,
            amount!!.gifBalance,
            inst,
            amount!!.reference,object:SFPAPI.SFPAPIListener{
                // On failure the listener gets a default Amount() instead of the top-up values,
                // and the sheet closes before the view model is told.
                override fun onError(errorCode: Int, message: String?) {
                    requireActivity().toast("Error incrementando saldo: $errorCode")
                    listener?.onClick(Amount())
                    dismiss()
                    viewmodelBottomSheet.onErrorIncreaseBalance()
                }

                override fun onSuccess() {
                    requireActivity().toast("Nuevo saldo :${inst.eWalletBalance}")
                    // lastBalance is read from the same DataApp instance that was passed to the
                    // library call.
                    listener?.onClick(Amount(amount = amount!!.amount,
                        reference = amount!!.reference,
                        gifBalance = amount!!.gifBalance,
                        lastBalance = inst.eWalletBalance.toInt()))
                    dismiss()
                }

            })
    }

    // Notifies the user when the last top-up is at least 350 days old
    private fun validateDate(it: Date) {
        val today = Date()
        // getDaysBetween gets the last top-up date first and today second.
        val difference = DateUtils.getDaysBetween(it,today)
        Log.d(ELMEMEX_LOG, "dias pasados $difference")
        if (difference >= 350) {
            viewmodelBottomSheet.makeNotificationForCancelCard()
        }
    }

    /**
     * Shows the balance the library stored in inst; the continue button returns it to the listener
     * with the card uid.
     */
    private fun sucessGetBalance(inst: DataApp, uid:String) {
        // The text shows the raw value, while the view model receives it rounded to two places.
        val balance = "$" + inst.eWalletBalance + " MXN"
        binding.mainAnimation.setAnimation(R.raw.phonecheck)
        binding.mainAnimation.playAnimation()
        binding.tvTitle.text = requireContext().getString(R.string.current_balance)
        binding.tvContentBalance.text = balance
        binding.tvContentBalance.visibility = VISIBLE
        binding.tvContent.text = getString(R.string.succes_balance_msg_btsd)
        binding.btnContinue.visibility = VISIBLE
        viewmodelBottomSheet.onSuccessCheckBalance(inst.eWalletBalance.round(2))
        binding.btnContinue.setOnClickListener {
            listener?.let {
                // toInt drops the fraction, so a balance of 123.75 is reported as 123.
                it.onClick(Amount(amount = inst.eWalletBalance.toInt(), uidCard = uid))
                dismiss()
            } ?: run { dismiss() }
        }
    }


    private fun makeErrorInView() {
        binding.mainAnimation.setAnimation(R.raw.phoneerror)
        binding.mainAnimation.playAnimation()
        binding.tvTitle.text = getString(R.string.title_error_add_card)
        binding.tvContent.text = getString(R.string.error_content_check_balance)
        binding.btnContinue.visibility = VISIBLE
        // The button text changes and its tap returns an empty Amount before closing.
        binding.btnContinue.setText(R.string.content_button_bottom_dialog)
        binding.btnContinue.setOnClickListener {
            listener?.onClick(Amount())
            dismiss()
        }
    }


    private fun makeViewForRecharge() {
        binding.mainAnimation.playAnimation()
        binding.mainAnimation.setAnimation(R.raw.busquedatarjeta)
        binding.tvTitle.text = requireActivity().getString(R.string.search_card)
        binding.tvContent.text =requireActivity().getString(R.string.recharge_balance_content)
        // The button is hidden, so only a tag read or its failure can move the recharge flow
        // forward.
        binding.btnContinue.visibility = GONE
    }

    private fun makeErrorCardCanceled() {
        binding.mainAnimation.setAnimation(R.raw.tarcancelada)
        binding.mainAnimation.playAnimation()
        binding.tvTitle.text = getString(R.string.error_cancel_card_title)
        binding.tvContent.text = getString(R.string.error_cancel_card_content)
        binding.btnContinue.visibility = VISIBLE
        // The continue button here only closes the sheet and notifies no listener.
        binding.btnContinue.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Starts the card cancellation without waiting for it; every outcome is only logged.
     */
    private fun sendCancelCard(uid: String) {
        SFPAPI.getInstance().sfxAhorroBusCancellationProcess(uid, object : SFPAPI.CancellationListener {
            override fun onCanceledCard(balance: Int, lastTopUpDate: Date) {
                Log.d(ELMEMEX_LOG, "cancelacion exitosa v2 $balance - $lastTopUpDate ")
            }

            override fun onError(errorCode: Int, message: String?) {
                Log.d(ELMEMEX_LOG, "error en sistema v2 $errorCode---$message")
            }

            override fun onSuccess(balance: Int, lastTopUpDate: Date) {
                Log.d(ELMEMEX_LOG, "tarjeta normal v2")
            }

        })
    }

    /**
     * Colours and bolds the first occurrence of the pattern inside the disclaimer; for example,
     * with text "Balance may vary" and pattern "may vary", startIndex is 8 and endIndex is 16.
     */
    private fun makeMessageBoldToCheckBalance(): Spannable {
        val repStringBold = getString(R.string.balance_disclaimer_msg_2)
        val pattern = getString(R.string.balance_disclaimer_msg_pattern_2)
        val spannable = repStringBold as CharSequence
        val startIndex = spannable.indexOf(pattern)
        val endIndex = startIndex + pattern.length
        val message = Spannable.Factory.getInstance().newSpannable(spannable)
        // indexOf returns -1 when the pattern is absent, and then the text is returned without
        // spans.
        if (startIndex > -1) {
            message.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.qro_black)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            message.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return message
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before the superclass call, so the flag is already false whatever the dismissal
        // path.
        isShowing= false
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Belongs to the companion, so it is one flag for the process, shared by all instances; it
         * is true between onCreateView and onDismiss.
         */
        var isShowing = false
        fun newInstance(
            type: TypedBottomDialog,
            card: Card?,
            listener: BottomSheetNfcListener?,
            amount: Amount?
        ): BottomSheetDialogFragment {
            // The values are held only in instance fields, not in fragment arguments.
            val bottom = BottomSheetNFC()
            bottom.typeBehavior = type
            bottom.card = card
            bottom.listener = listener
            bottom.amount = amount
            return bottom
        }
    }

    override fun onResume() {
        super.onResume()
        // Reader mode is on only while the sheet is resumed, so tags are delivered only while it
        // is in the foreground.
        SFPAPI.getInstance().enableReaderMode()
    }

    override fun onPause() {
        super.onPause()
        SFPAPI.getInstance().disableReaderMode()
    }

}
