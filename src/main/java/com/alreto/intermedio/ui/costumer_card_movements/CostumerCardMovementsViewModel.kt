/*
 * Loads one card's details for display and exposes them as a UiModel stream. The first read of
 * model starts a coroutine that posts Loading and fetches the stored card by idCard. It then looks
 * the card's number up on the external server, reports the balance to analytics, and posts Content
 * with the logged-in user. All state lives in _model, which the screen observes.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alreto.intermedio.data.server.datasources.AnalyticsDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.domain.ExternalCard
import com.alreto.intermedio.domain.User
import com.alreto.intermedio.ui.common.extensions.round
import com.alreto.intermedio.usecases.GetCardById
import com.alreto.intermedio.usecases.GetCardFromExternalServer
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import kotlinx.coroutines.launch

class CostumerCardMovementsViewModel(
    private val idCard: Int,
    private val getLoggedInUser: GetLoggedInUser,
    private val getCardById: GetCardById,
    private val getCardFromExternalServer: GetCardFromExternalServer,
    private val registerEvent: RegisterEvent
) : ViewModel() {

    private val _model = MutableLiveData<UiModel>()

    val model: LiveData<UiModel>
        get() {
            // Loading starts only while no value has been posted, so once Loading or Content is
            // set, later reads do not fetch again.
            if (_model.value == null) {
                getDefaultUiModel()
            }
            return _model
        }

    private fun getDefaultUiModel(): Unit {
        viewModelScope.launch {
            _model.value = UiModel.Loading
            val card = getCardById.invoke(idCard)
            val extServerResponse = getCardFromExternalServer.invoke(card.cardNumber)
            // Any code other than HTTP_OK, or a lookup that reports not found, falls back to a
            // local ExternalCard with creditStatus and retrievedFromServer both false.
            val extCard : ExternalCard = when(extServerResponse.serverCode){
               ServerResponse.ServerCode.HTTP_OK ->{
                   val (found, serverCard) = extServerResponse.data as Pair<*, *>
                   // The server's card is copied with its first property replaced by the local
                   // card number.
                   if(found == true)  (serverCard as ExternalCard).copy(card.cardNumber)
                   else ExternalCard(card.cardNumber,
                       creditStatus = false, retrievedFromServer = false)
               }else -> {
                ExternalCard(card.cardNumber,
                    creditStatus = false, retrievedFromServer = false)
              }
            }
            // The balance passes through round(2) before it is sent as the event value.
            sendBalance(extCard.currentBalance.round(2))
            val user = getLoggedInUser.invoke()!!
            _model.value = UiModel.Content(user, card, extCard)
        }
    }


    /**
     * Send balance query as an event to analytics
     */
    private suspend fun sendBalance(balance: String) {
        registerEvent.invoke(
            AnalyticsDataSource.EventType.BALANCE_IANQUIRY.type,
            AnalyticsDataSource.Params.BALANCE_ON_CARD.param,
            balance
        )
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class Content(
            val user: User,
            val card: Card,
            val externalCard: ExternalCard
        ) : UiModel()
    }
}
