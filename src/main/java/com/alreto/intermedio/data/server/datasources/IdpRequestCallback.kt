/*
 * Reduces a followed redirect chain to one earlier request URL and resumes the suspended coroutine
 * with it. The response is closed at once because only its status and its prior responses are
 * read. A non-2xx status or onFailure resumes with an empty string and HTTP_INTERNAL_SERVER_ERROR.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.source.ServerResponse
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class IdpRequestCallback(
    private val continuation: CancellableContinuation<ServerResponse>
): Callback {
    override fun onResponse(call: Call, response: Response) {
        response.close()
        if (response.isSuccessful) {
            // Example: A redirects to B, B redirects to C, and C answers 200. Then priorResponse
            // is B's response, its priorResponse is A's, and url is A's URL. With fewer than two
            // earlier responses, url is an empty string that is still sent with HTTP_OK.
            var url = response.priorResponse?.priorResponse?.request?.url?.toString() ?: ""

            continuation.resumeWith(
                Result.success(
                    ServerResponse(
                        url,
                        ServerResponse.ServerCode.HTTP_OK
                    )
                )
            )
        }else{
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
