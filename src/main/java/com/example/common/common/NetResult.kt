/*
 * Result type for network flows: loading start and stop markers, a Success payload, or an Error
 * that prints its message when constructed.
 */
package com.example.common.common

sealed class NetResult<out T> {
    object StarLoading : NetResult<Nothing>()

    object StopLoading : NetResult<Nothing>()
    data class Success<out T>(val data: T) : NetResult<T>()
    data class Error(val errorMessage: String,val errorCode: String? = null) : NetResult<Nothing>(){
        init {
            println("AppModule NET ERROR :$errorMessage")
        }
    }
}
