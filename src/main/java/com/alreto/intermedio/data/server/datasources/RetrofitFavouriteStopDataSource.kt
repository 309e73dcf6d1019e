/*
 * Sends a customer's favourite-stop changes to a remote service and reads their saved favourites
 * back, turning Retrofit's callback-style calls into suspend functions. sync picks create, update
 * or delete from the stop's favourite flag and id, builds the matching request with the mapping
 * extensions, and passes the Call to a private helper. Each helper enqueues the call and resumes
 * the coroutine exactly once with a ServerResponse. Success needs two things: the HTTP status must
 * equal HTTP_OK's code, and the body header code must be 100 or 102. Every other outcome becomes
 * HTTP_INTERNAL_SERVER_ERROR with an empty-string payload.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.requests.RequestsUtils
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalCreateResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalDeleteResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalListResponse
import com.alreto.intermedio.data.server.responses.FavouriteStopOmnicanalUpdateResponse
import com.alreto.intermedio.data.source.FavouriteStopRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.toCreateFavouriteStopOmnicanalRequest
import com.alreto.intermedio.data.toDeleteFavouriteStopOmnicanalRequest
import com.alreto.intermedio.data.toDomainFavouriteStop
import com.alreto.intermedio.data.toUpdateFavouriteStopOmnicanalRequest
import com.alreto.intermedio.domain.FavouriteStop
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.KoinComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The injected service is the only state this class holds, so its public methods can be called in
 * any order.
 */
class RetrofitFavouriteStopDataSource constructor(
     private val omnicanalDbService: OmnicanalDbService
) : FavouriteStopRemoteDataSource, KoinComponent {

    /**
     * The result tells the caller whether the server accepted the change. The payload is always an
     * empty string, because none of the three helpers pass response content upward.
     */
    override suspend fun sync(
        customerEmail: String,
        stop: FavouriteStop
    ): ServerResponse {
        // Exceptions thrown while building the request or while awaiting the helper become the
        // same error response as a failed call. Callers therefore get a ServerResponse rather than
        // an exception.
        return try {
            // The favourite flag is checked before the id. With favourite=true, id -1 creates and
            // id 7 updates. With favourite=false, a delete request is sent even when the id is -1.
            if (stop.favourite) {
                // Only negative ids count as not yet on the server, so an id of 0 takes the update
                // path.
                if (stop.idFavouriteStop < 0) {
                    // La parada aun no se encuentra en el servidor
                    val createFavouriteStopCall = omnicanalDbService.syncCreateFavouriteStopAsync(
                        stop.toCreateFavouriteStopOmnicanalRequest(customerEmail)
                    )
                    // The helper's ServerResponse is the value of this whole if expression, and
                    // sync returns it.
                    suspendCreateFavouriteStop(createFavouriteStopCall)

                } else {
                    // La parada ya se encuentra en servidor
                    val updateFavouriteStopCall = omnicanalDbService.syncUpdateFavouriteStopAsync(
                        stop.toUpdateFavouriteStopOmnicanalRequest(customerEmail)
                    )
                    suspendUpdateFavouriteStop(updateFavouriteStopCall)
                }
            } else {
                // Unmarking a stop always asks the server to delete it, whatever the id.
                val deleteFavouriteStopCall = omnicanalDbService.syncDeleteFavouriteStopAsync(
                    stop.toDeleteFavouriteStopOmnicanalRequest(customerEmail)
                )
                suspendDeleteFavouriteStop(deleteFavouriteStopCall)
            }
        } catch (e: Exception) {
            // This is the same error shape the helpers produce, so callers cannot tell a local
            // exception from a server rejection.
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    /**
     * suspendCancellableCoroutine suspends until one of the two callbacks below calls resume.
     * Every branch resumes exactly once, so the caller always gets a value back.
     */
    private suspend fun suspendCreateFavouriteStop(call: Call<FavouriteStopOmnicanalCreateResponse>): ServerResponse =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<FavouriteStopOmnicanalCreateResponse> {
                // Retrofit calls onResponse for any HTTP reply, including error statuses, so the
                // status is checked before the body is touched.
                override fun onResponse(
                    call: Call<FavouriteStopOmnicanalCreateResponse>,
                    response: Response<FavouriteStopOmnicanalCreateResponse>
                ) {
                    // A non-OK status skips the body entirely and goes to the error branch below.
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        // A null body, such as one that could not be parsed into the response
                        // type, falls through to the elvis branch and is reported as an error.
                        response.body()?.let { r ->
                            if (r.header.code == 100 || r.header.code == 102) {
                                // Header codes 100 and 102 are both accepted as success. Nothing
                                // from the body is kept.
                                continuation.resume(ServerResponse("", ServerResponse.ServerCode.HTTP_OK))
                            } else {
                                // A header code other than 100 or 102 is an error even though the
                                // HTTP status was OK.
                                continuation.resume(
                                    ServerResponse(
                                        "",
                                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                                    )
                                )
                            }
                        } ?: continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    } else {
                        // A non-OK HTTP status is reported as an internal server error whatever
                        // the real status was.
                        continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    }
                }

                // Transport failures are turned into the error response, and the Throwable is
                // dropped, so the cause does not reach the caller.
                override fun onFailure(call: Call<FavouriteStopOmnicanalCreateResponse>, t: Throwable) {
                    continuation.resume(
                        ServerResponse(
                            "",
                            ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            })
        }

    /**
     * Follows the same acceptance rules as the create helper: OK status, a non-null body and
     * header code 100 or 102.
     */
    private suspend fun suspendUpdateFavouriteStop(call: Call<FavouriteStopOmnicanalUpdateResponse>): ServerResponse =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<FavouriteStopOmnicanalUpdateResponse> {
                override fun onResponse(
                    call: Call<FavouriteStopOmnicanalUpdateResponse>,
                    response: Response<FavouriteStopOmnicanalUpdateResponse>
                ) {
                    // Any status other than HTTP_OK's code goes to the error branch.
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        response.body()?.let { r ->
                            if (r.header.code == 100 || r.header.code == 102) {
                                continuation.resume(ServerResponse("", ServerResponse.ServerCode.HTTP_OK))
                            } else {
                                continuation.resume(
                                    ServerResponse(
                                        "",
                                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                                    )
                                )
                            }
                        } ?: continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    } else {
                        continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    }
                }

                // Network failures during update look to the caller exactly like server
                // rejections.
                override fun onFailure(call: Call<FavouriteStopOmnicanalUpdateResponse>, t: Throwable) {
                    continuation.resume(
                        ServerResponse(
                            "",
                            ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            })
        }

    /**
     * Uses the same success test as the other helpers, so a delete only counts as done when the
     * header code is 100 or 102.
     */
    private suspend fun suspendDeleteFavouriteStop(call: Call<FavouriteStopOmnicanalDeleteResponse>): ServerResponse =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<FavouriteStopOmnicanalDeleteResponse> {
                override fun onResponse(
                    call: Call<FavouriteStopOmnicanalDeleteResponse>,
                    response: Response<FavouriteStopOmnicanalDeleteResponse>
                ) {
                    // As with create and update, the status is checked before the body.
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        response.body()?.let { r ->
                            if (r.header.code == 100 || r.header.code == 102) {
                                continuation.resume(ServerResponse("", ServerResponse.ServerCode.HTTP_OK))
                            } else {
                                continuation.resume(
                                    ServerResponse(
                                        "",
                                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                                    )
                                )
                            }
                        } ?: continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    } else {
                        continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    }
                }

                // A failed delete reports an error, which lets the caller keep the stop and retry
                // later.
                override fun onFailure(call: Call<FavouriteStopOmnicanalDeleteResponse>, t: Throwable) {
                    continuation.resume(
                        ServerResponse(
                            "",
                            ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            })
        }

    /**
     * On success the payload is a List of FavouriteStop rather than a string. Callers must check
     * the code before treating the payload as a list.
     */
    override suspend fun getUserFavouriteStopsByUserEmail(customerEmail: String): ServerResponse {
        return try {
            // The base request comes from RequestsUtils, and the customer's email is added as the
            // customerEmail property before sending.
            val request = RequestsUtils.commonRequest
            request.addProperty("customerEmail", customerEmail)
            // The Call is created here and awaited in the helper. An exception from either step
            // lands in the catch below.
            suspendGetUserFavouriteStopsByUserEmail(
                omnicanalDbService.getUserStopsByUserEmailAsync(request)
            )
        } catch (e: Exception) {
            // A failure to build the request gives the same empty-string error as a rejected call.
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    /**
     * Unlike the other helpers, this one returns parsed data on success.
     */
    private suspend fun suspendGetUserFavouriteStopsByUserEmail(call: Call<FavouriteStopOmnicanalListResponse>): ServerResponse =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<FavouriteStopOmnicanalListResponse> {
                override fun onResponse(
                    call: Call<FavouriteStopOmnicanalListResponse>,
                    response: Response<FavouriteStopOmnicanalListResponse>
                ) {
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        response.body()?.let { r ->
                            if (r.header.code == 100 || r.header.code == 102) {
                                // A null result or a null listBusStop gives an empty list. This
                                // makes "no favourites" and "missing list" look the same. For
                                // example, three entries in listBusStop become three FavouriteStop
                                // values.
                                val domainFavouriteStops = r.result?.listBusStop?.map {
                                    it.toDomainFavouriteStop()
                                } ?: emptyList()
                                // The mapped list is the payload and the code is HTTP_OK.
                                continuation.resume(
                                    ServerResponse(domainFavouriteStops, ServerResponse.ServerCode.HTTP_OK)
                                )
                            } else {
                                // An unexpected header code means no list is returned, even when
                                // the body held one.
                                continuation.resume(
                                    ServerResponse(
                                        "",
                                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                                    )
                                )
                            }
                        } ?: continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    } else {
                        // A non-OK status returns an empty string rather than a list.
                        continuation.resume(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    }
                }

                // A network failure while listing is reported with the same error code as every
                // other failure.
                override fun onFailure(call: Call<FavouriteStopOmnicanalListResponse>, t: Throwable) {
                    continuation.resume(
                        ServerResponse(
                            "",
                            ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            })
        }
}
