/*
 * Fetches the detail of one line by its id through OmnicanalDbService and maps the response body
 * to a domain Route with toRouteDomain. If the call fails or throws, a default Route() comes back
 * instead, so callers always get a Route and never an exception.
 */
package com.alreto.intermedio.data.server.datasources

import android.util.Log
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.requests.DetailLineRequest
import com.alreto.intermedio.data.source.RouteRemoteDataSource
import com.alreto.intermedio.domain.Route
import com.alreto.intermedio.data.toRouteDomain

class RetrofitRouteDataSource(private val omnicanalDbService: OmnicanalDbService):
    RouteRemoteDataSource {
    override suspend fun getDetailLine(idLine: String): Route {
        return try {
            var detailLineRequest = DetailLineRequest(
                idLine = idLine
            )
            val response = omnicanalDbService.getDetailOfLine(detailLineRequest)
            val responseBody = response.body()
            // Both checks are needed because a 2xx status with a null body still falls back to an
            // empty Route().
            if (response.isSuccessful && responseBody != null) {
                responseBody.toRouteDomain()
            } else {
                Route()
            }
        } catch (e: Exception) {
            // The exception, its cause and its message are logged under one tag before the
            // fallback is returned.
            Log.e("GetDetailLineException", "Exception: $e")
            Log.e("GetDetailLineException", "Cause: ${e.cause}")
            Log.e("GetDetailLineException", "Message: ${e.message}")
            Log.e("GetDetailLineException", "StackTrace: ${e.printStackTrace()}")

            Route()
        }
    }

}
