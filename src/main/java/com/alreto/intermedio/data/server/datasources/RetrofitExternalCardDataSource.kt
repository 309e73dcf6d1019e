/*
 * Asks the server for a card by its number through Retrofit and wraps the outcome in a
 * ServerResponse. getCardFromExternalServer builds the call, and suspendGetCardFromExternalServer
 * turns Retrofit's enqueue callback into a suspending result. Only a response with the HTTP_OK
 * code and a body yields mapped card data. Any failure inside a callback gives Pair(false,
 * ExternalCard()), while an exception thrown around the call gives data "". Every failure carries
 * HTTP_INTERNAL_SERVER_ERROR.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.requests.ExternalCardRequest
import com.alreto.intermedio.data.server.responses.ExternalCardResponse
import com.alreto.intermedio.data.source.ExternalCardRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.toDomainExternalCard
import com.alreto.intermedio.domain.ExternalCard
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.KoinComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

class RetrofitExternalCardDataSource(
    private val omnicanalDbService: OmnicanalDbService
) : ExternalCardRemoteDataSource,
    KoinComponent {

    /**
     * The try covers both building the call and awaiting it. Anything thrown there becomes a
     * ServerResponse whose data is an empty string, not the Pair used for failures reported
     * through the callback.
     */
    override suspend fun getCardFromExternalServer(cardNumber: String): ServerResponse {
        return try {
            val call = omnicanalDbService.getExternalCard(ExternalCardRequest(cardNumber = cardNumber))
            suspendGetCardFromExternalServer(cardNumber, call)
        } catch (e: Exception) {
            ServerResponse(
                data = "",
                serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
            )
        }
    }

    private suspend fun suspendGetCardFromExternalServer(
        cardNumber: String,
        call: Call<ExternalCardResponse>
    ): ServerResponse = suspendCancellableCoroutine { coroutine ->
        call.enqueue(object : Callback<ExternalCardResponse> {
            override fun onResponse(call: Call<ExternalCardResponse>, response: Response<ExternalCardResponse>) {
                // Any status other than HTTP_OK.httpCode goes to the else branch, and the server's
                // real code is not kept.
                if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                    // A success status with a null body is treated like a failure and yields the
                    // default Pair.
                    response.body()?.let {
                        coroutine.resume(
                            ServerResponse(
                                data = it.toDomainExternalCard(cardNumber),
                                serverCode = ServerResponse.ServerCode.HTTP_OK
                            )
                        )
                    } ?: coroutine.resume(
                        ServerResponse(
                            data = Pair(false, ExternalCard()),
                            serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                } else {
                    coroutine.resume(
                        ServerResponse(
                            data = Pair(false, ExternalCard()),
                            serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            }

            // Network or conversion failures give the same result as a bad status, and the
            // throwable t is dropped.
            override fun onFailure(call: Call<ExternalCardResponse>, t: Throwable) {
                coroutine.resume(
                    ServerResponse(
                        data = Pair(false, ExternalCard()),
                        serverCode = ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                    )
                )
            }
        })
    }
}
