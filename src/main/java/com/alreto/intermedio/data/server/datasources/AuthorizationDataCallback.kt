/*
 * Turns an OkHttp HTML response into an AuthorizationData and passes it to the coroutine suspended
 * on the continuation. onResponse parses the body with Jsoup and reads the value attributes of the
 * page's INPUT elements. onFailure and every failed check resume with an empty payload and
 * HTTP_INTERNAL_SERVER_ERROR. Errors are also sent through Result.success, so the awaiting
 * coroutine never gets an exception from here and must branch on the ServerCode.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.domain.AuthorizationData
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.jsoup.Jsoup
import java.io.IOException

class AuthorizationDataCallback(
    private val continuation: CancellableContinuation<ServerResponse>
) : Callback {
    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // isSuccessful accepts any status from 200 to 299, while the Retrofit callbacks in this
        // package require the exact HTTP_OK code.
        if (response.isSuccessful) {
            if (response.body != null) {
                try {
                    // string() reads the whole body into memory and closes it, so this branch
                    // needs no explicit close.
                    val doc = Jsoup.parse(response.body!!.string())
                    val inputLabels = doc.getElementsByTag("INPUT")

                    // The page must hold at least three INPUT elements. The third gives the first
                    // AuthorizationData argument and the first gives the second. With fewer, the
                    // caller gets the error response.
                    continuation.resumeWith(
                        Result.success(
                            ServerResponse(
                                AuthorizationData(
                                    inputLabels[2].attr("value"),
                                    inputLabels[0].attr("value")
                                ),
                                ServerResponse.ServerCode.HTTP_OK
                            )
                        )
                    )
                } catch (e: Exception) {
                    // A body read failure or a Jsoup parse failure also ends here, with the same
                    // error response.
                    continuation.resumeWith(
                        Result.success(
                            ServerResponse(
                                "",
                                ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                            )
                        )
                    )
                }
            } else {
                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            "",
                            ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                )
            }
        } else {
            // The body is not read on this path, so the response is closed before resuming to
            // release its connection.
            response.close()
            continuation.resumeWith(
                Result.success(
                    ServerResponse(
                        "",
                        ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                    )
                )
            )
        }
    }

    /**
     * Network errors, timeouts and cancelled calls resume the caller normally with the error code
     * instead of failing the continuation.
     */
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWith(
            Result.success(
                ServerResponse(
                    "",
                    ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
                )
            )
        )
    }
}
