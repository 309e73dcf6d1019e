package com.example.common

/**
 * Wrapper class to centralize app result of calls , methods, etc ..
 */
sealed class NetResult<out T> {
    /**
     * Typed Nothing, so with `out T` they fit any NetResult<T>.
     */
    object StarLoading : NetResult<Nothing>()
    object StopLoading : NetResult<Nothing>()
    data class Success<T>(val data: T) : NetResult<T>()
    data class Error(
        val errorMessage: String,
        val errorCode: String? = null
    ) : NetResult<Nothing>() {
        /**
         * Prints on every construction, so each Error is logged once.
         */
        init {
            println("AppModule NET ERROR :$errorMessage")
        }
    }
}
