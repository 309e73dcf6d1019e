/*
 * Converts Retrofit responses and throwables into NetResult values, and wraps flows with loading
 * markers. Every failure path collapses into the same Spanish connectivity message from
 * getGenericError, so callers cannot tell failure causes apart by text.
 */
package com.example.common.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * StarLoading is emitted before any upstream value and StopLoading once upstream finishes.
 */
fun <T> Flow<NetResult<T>>.loading(): Flow<NetResult<T>> = this
    .onStart { emit(NetResult.StarLoading) }
    .onCompletion { emit(NetResult.StopLoading) }

fun <T> Throwable.toNetworkResult(): Response<T> {
    return Response.error(500, getGenericError().toResponseBody(null))
}

/**
 * Success needs a 2xx status and a non-null body; failing either check, or a throwing parseMethod,
 * yields Error.
 */
fun <T, R> Response<T>.parse(parseMethod: (T) -> R): NetResult<R> {
    val body = body()

    return if (this.isSuccessful && body != null) {
        try {
            val outPut = parseMethod(body)
            NetResult.Success(outPut)
        } catch (exception: Exception) {
            NetResult.Error(getGenericError())
        }

    } else NetResult.Error(getGenericError())
}

fun Response<ResponseBody>.evaluate(): NetResult<Boolean> {
    return if (this.isSuccessful) NetResult.Success(true) else NetResult.Error(getGenericError())
}

fun getGenericError(): String {
    return "Ups... \nNo se ha podido establecer conexión con el servidor," +
            " comprueba el acceso a internet e inténtalo nuevamente."
}
