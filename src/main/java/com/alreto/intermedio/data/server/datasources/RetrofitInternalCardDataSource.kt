/*
 * Sends card changes and card-list requests to a remote service through Retrofit calls and turns
 * each callback result into a suspending ServerResponse. sync chooses create, update or delete
 * from the card's fields and builds the matching request. One private helper then enqueues the
 * call and resumes the coroutine from the Retrofit callback. getUserCardsByIdUser follows the same
 * path for the card list. Each failure is reported as HTTP_INTERNAL_SERVER_ERROR with an
 * empty-string payload, including a non-OK status, a null body, an unexpected header code, a
 * transport failure or an exception, while coroutine cancellation is rethrown.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.requests.RequestsUtils
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalCreateResponse
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalDeleteResponse
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalListResponse
import com.alreto.intermedio.data.server.responses.UserCardOmnicanalUpdateResponse
import com.alreto.intermedio.data.source.InternalCardRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.ServerResponse.ServerCode
import com.alreto.intermedio.data.toCreateUserCardOmnicanalRequest
import com.alreto.intermedio.data.toDeleteUserCardOmnicanalRequest
import com.alreto.intermedio.data.toDomainCard
import com.alreto.intermedio.data.toUpdateUserCardOmnicanalRequest
import com.alreto.intermedio.domain.Card

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

import org.koin.core.KoinComponent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RetrofitInternalCardDataSource(
    private val omnicanalDbService: OmnicanalDbService
) : InternalCardRemoteDataSource, KoinComponent {
    /**
     * Inactive cards are always deleted, whatever their id. For active cards, a negative idCard
     * picks create and any other value picks update. For example, active with idCard -1 creates,
     * active with idCard 5 updates, and inactive with idCard -1 deletes.
     */
    override suspend fun sync(customerEmail: String, card: Card): ServerResponse {
        try {
            return if (card.active) {
                if (card.idCard < 0) {
                    suspendCreateCard(omnicanalDbService.syncCardCreateAsync(
                        card.toCreateUserCardOmnicanalRequest(customerEmail)
                    ))
                } else {
                    suspendUpdateCard(omnicanalDbService.syncCardUpdateAsync(
                        card.toUpdateUserCardOmnicanalRequest(customerEmail)
                    ))
                }
            } else {
                suspendDeleteCard(omnicanalDbService.syncCardDeleteAsync(
                    card.toDeleteUserCardOmnicanalRequest(customerEmail)
                ))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This catches exceptions thrown while mapping the card or creating the Call. Failures
            // after enqueue arrive through onFailure instead.
            return ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    /**
     * The coroutine stays suspended until one callback branch resumes it, and every branch resumes
     * exactly once.
     */
    private suspend fun suspendCreateCard(
        call: Call<UserCardOmnicanalCreateResponse>
    ): ServerResponse = suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<UserCardOmnicanalCreateResponse> {
            override fun onResponse(call: Call<UserCardOmnicanalCreateResponse>, response: Response<UserCardOmnicanalCreateResponse>) {
                // Even with the OK status, the body's header code decides the result, so an OK
                // status with an unknown header code still becomes an error.
                if (response.code() == ServerCode.HTTP_OK.httpCode) {
                    // A null body takes the elvis branch below and resumes with an error.
                    response.body()?.let { body ->
                        // Header code 100 means success, 102 that the card already exists
                        when (body.header.code) {
                            100 -> {
                                continuation.resume(ServerResponse("", ServerCode.HTTP_OK))
                            }
                            102 -> {
                                continuation.resume(ServerResponse("", ServerCode.CARD_ALREADY_EXISTS))
                            }
                            else -> {
                                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                            }
                        }
                    } ?: continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                } else {
                    continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                }
            }

            // The throwable is dropped, so a network failure looks the same to callers as a
            // server-side error.
            override fun onFailure(call: Call<UserCardOmnicanalCreateResponse>, t: Throwable) {
                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        })
    }

    /**
     * Unlike create, only header code 100 counts as success here, and 102 becomes an error.
     */
    private suspend fun suspendUpdateCard(
        call: Call<UserCardOmnicanalUpdateResponse>
    ): ServerResponse = suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<UserCardOmnicanalUpdateResponse> {
            // This has the same status and null-body handling as the create callback.
            override fun onResponse(call: Call<UserCardOmnicanalUpdateResponse>, response: Response<UserCardOmnicanalUpdateResponse>) {
                if (response.code() == ServerCode.HTTP_OK.httpCode) {
                    response.body()?.let { body ->
                        when (body.header.code) {
                            100 -> {
                                continuation.resume(ServerResponse("", ServerCode.HTTP_OK))
                            }
                            else -> {
                                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                            }
                        }
                    } ?: continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                } else {
                    continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                }
            }

            // Transport failures on update resume with the generic error code.
            override fun onFailure(call: Call<UserCardOmnicanalUpdateResponse>, t: Throwable) {
                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        })
    }

    /**
     * Delete follows the same mapping as update: header code 100 maps to HTTP_OK and anything else
     * maps to an error.
     */
    private suspend fun suspendDeleteCard(
        call: Call<UserCardOmnicanalDeleteResponse>
    ): ServerResponse = suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<UserCardOmnicanalDeleteResponse> {
            // A non-OK status, a null body or any header code other than 100 resumes with
            // HTTP_INTERNAL_SERVER_ERROR.
            override fun onResponse(call: Call<UserCardOmnicanalDeleteResponse>, response: Response<UserCardOmnicanalDeleteResponse>) {
                if (response.code() == ServerCode.HTTP_OK.httpCode) {
                    response.body()?.let { body ->
                        when (body.header.code) {
                            100 -> {
                                continuation.resume(ServerResponse("", ServerCode.HTTP_OK))
                            }
                            else -> {
                                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                            }
                        }
                    } ?: continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                } else {
                    continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                }
            }

            // Transport failures on delete resume with the generic error code.
            override fun onFailure(call: Call<UserCardOmnicanalDeleteResponse>, t: Throwable) {
                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        })
    }

    /**
     * The cards are looked up by the customer's email, and the result payload is a List of Card on
     * success.
     */
    override suspend fun getUserCardsByIdUser(customerEmail: String): ServerResponse {
        try {
            val requestBody = RequestsUtils.commonRequest
            // The customer email is added under the key "customerEmail" to the body that
            // commonRequest returns, alongside whatever that body already holds.
            requestBody.addProperty("customerEmail", customerEmail)
            val userCardsByUserEmailAsync = omnicanalDbService.getUserCardsByUserEmailAsync(requestBody)
            return suspendGetUserCardsByUserEmail(userCardsByUserEmailAsync)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    /**
     * This is the only helper whose successful payload is not the empty string, so callers must
     * check the code before treating the payload as a list.
     */
    private suspend fun suspendGetUserCardsByUserEmail(
        call: Call<UserCardOmnicanalListResponse>
    ): ServerResponse = suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<UserCardOmnicanalListResponse> {
            override fun onResponse(call: Call<UserCardOmnicanalListResponse>, response: Response<UserCardOmnicanalListResponse>) {
                if (response.code() == ServerCode.HTTP_OK.httpCode) {
                    response.body()?.let { body ->
                        // Header codes 100 and 102 both yield the (possibly empty) card list
                        when (body.header.code) {
                            100,
                            102 -> {
                                // A missing result or a missing listCardNumbers gives an empty
                                // list. For example, header 102 with a null result resumes with
                                // ServerResponse(emptyList(), HTTP_OK).
                                val cardList = body.result?.listCardNumbers?.map {
                                    it.toDomainCard()
                                } ?: emptyList()

                                continuation.resume(ServerResponse(cardList, ServerCode.HTTP_OK))
                            }
                            else -> {
                                // An unexpected header code gives the string payload "", not an
                                // empty list.
                                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                            }
                        }
                    } ?: continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                } else {
                    continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                }
            }

            // A transport failure also resumes with an empty-string payload and the generic error
            // code.
            override fun onFailure(call: Call<UserCardOmnicanalListResponse>, t: Throwable) {
                continuation.resume(ServerResponse("", ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }
        })
    }
}
