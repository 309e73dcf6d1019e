/*
 * Reports whether a logout request over OkHttp succeeded. The suspended coroutine is resumed with
 * an empty payload in every case, so only the ServerCode carries the outcome. A 2xx status with a
 * body gives HTTP_OK. Any other status, a null body or onFailure gives HTTP_INTERNAL_SERVER_ERROR.
 */
package com.alreto.intermedio.data.server.datasources

import com.alreto.intermedio.data.source.ServerResponse
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class OmnicanalLogoutCallback(
    private val continuation: CancellableContinuation<ServerResponse>
): Callback {
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // Only the body's presence is checked; its content is never read.
            if (response.body != null){
                continuation.resumeWith(
                    Result.success(
                        ServerResponse(
                            "",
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
        // Runs after every branch above, so each onResponse path releases the response even though
        // none of them reads the body.
        response.close()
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
