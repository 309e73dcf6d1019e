/*
 * Backs the screen shown after balance is added: it publishes the three balance figures, logs a
 * success analytics event and emails a receipt. The init block starts these in that order. The
 * shared uiModel first holds Content, and later, if the server answers HTTP_OK, ReceiptSend
 * replaces it. Both use-case calls run in viewModelScope, so they stop when the view model is
 * cleared.
 */
package com.alreto.intermedio.ui.thank_you_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.Amount
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.SendReceiptToEmail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ThankYouPageViewModel(
    private val selectedAmount: Float,
    private val giftBalance: Float,
    private val lastBalance: Float,
    private val reference:String,
    private val registerEvent: RegisterEvent,
    private val sendReceiptToEmail: SendReceiptToEmail,
    private val user: GetLoggedInUser
) : ViewModel() {

    private val _uiModel = MutableLiveData<UiModel>()
    val uiModel: LiveData<UiModel> = _uiModel


    init {
        getDefaultUiModel()
        succesAddBalanceEvent()
        onMakeReceipt()
    }

    private fun onMakeReceipt() = viewModelScope.launch {
        val currentUser = user.invoke()!!
        // toInt cuts each Float to a whole number, so 150.75 is sent as 150.
        val amount = Amount(
            amount = selectedAmount.toInt(),
            reference = reference,
            gifBalance = giftBalance.toInt(),
            lastBalance = lastBalance.toInt()
        )
        val response = sendReceiptToEmail.invoke(currentUser, amount)
        // Only HTTP_OK changes the state; any other server code leaves Content on screen.
        when (response.serverCode) {
            ServerResponse.ServerCode.HTTP_OK ->{
                _uiModel.value = UiModel.ReceiptSend
            }
            else -> {
            }
        }
    }

    private fun getDefaultUiModel() {
        _uiModel.value = UiModel.Content(selectedAmount, giftBalance, lastBalance)
    }

    private fun succesAddBalanceEvent(): Job {
        return viewModelScope.launch {
            // This event always passes "none" for the two extra arguments.
            registerEvent.invoke(
                AnalyticsDataSource.SelectAmountEvent.EVENT_SUCCES_ADD_BALANCE.msg,
                "none",
                "none"
            )
        }
    }

    /**
     * Content carries the figures to show; ReceiptSend carries no data and marks that the email
     * went through.
     */
    sealed class UiModel {
        data class Content(
            val selectedAmount: Float,
            val giftBalance: Float,
            val lastBalance: Float
        ) : UiModel()

        object ReceiptSend : UiModel()
    }

}
