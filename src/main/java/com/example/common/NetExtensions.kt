/*
 * Converts Retrofit responses and thrown errors into NetResult values, with every failure carrying
 * the one Spanish message from getGenericError, and wraps flows of NetResult with loading markers.
 */
package com.example.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Emits StarLoading before the upstream's first value and StopLoading after the upstream
 * completes.
 */
fun <T> Flow<NetResult<T>>.loading() = onStart { emit(NetResult.StarLoading) }
    .onCompletion { emit(NetResult.StopLoading) }

/**
 * Builds a synthetic HTTP 500 error Response whose body is the generic message with no media type.
 */
fun <T> Throwable.toNetworkResult(): Response<T> =
    Response.error(500, getGenericError().toResponseBody(null))

/**
 * A non-2xx status, a null body or an Exception from parseMethod all give the same Error with no
 * errorCode.
 */
fun <T, R> Response<T>.parse(parseMethod: (T) -> R): NetResult<R> {
    val body = body()
    return if (!isSuccessful || body == null) {
        NetResult.Error(getGenericError())
    } else {
        try {
            NetResult.Success(parseMethod(body))
        } catch (ex: Exception) {
            NetResult.Error(getGenericError())
        }
    }
}

/**
 * Only the status matters; the body is never read, and any 2xx gives Success(true).
 */
fun Response<ResponseBody>.evaluate(): NetResult<Boolean> {
    return if (isSuccessful) NetResult.Success(true)
    else NetResult.Error(getGenericError())
}

/**
 * Default error messages when api call fails
 */
fun getGenericError(): String {
    return "Ups... \nNo se ha podido establecer conexión con el servidor, comprueba el acceso a internet e inténtalo nuevamente."
}
